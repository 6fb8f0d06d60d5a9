package com.pelnevo.renscan.faults;

import com.pelnevo.renscan.device.CanControlUnit;
import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.ModuleInfo;

/**
 * Fault reader whose entries take their names from getEpbCodeDescription. It replaces the
 * session start and the erase of the base class.
 */
public class ModeDetectingReader extends CanControlUnit {
	public ModeDetectingReader(CommLink comm) {
		super(comm, 0x755, 0x775, 0x01, 0x08, 0x00, true, true);
	}
	
	@Override
	public DataItem[] getDataItems() {
		DataItem[] paramsRaw = super.getDataItems();
		if (paramsRaw == null) return null;
		DataItem[] params = new DataItem[paramsRaw.length];
		for (int i = 0; i < params.length; i++) {
			String name = RenaultFaultCodes.getEpbCodeDescription(paramsRaw[i].code);
			if (name == null) name = "Unknown";
			String state = RenaultFaultCodes.getFaultStatus(paramsRaw[i].status);
			if (state == null) state = String.format("%02X", paramsRaw[i].status & 0xFF & 0x3F);
			params[i] = new DataItem(this, paramsRaw[i].code, paramsRaw[i].status, name, state , paramsRaw[i].present, paramsRaw[i].stored);
		}
		return params;
	}
	
	@Override
	public ModuleInfo getModuleInfo() {
		return super.getModuleInfo(true);
	}

	@Override
	public boolean startSession() {
		// The session has started when protocol initialisation with 0xFE succeeded. It runs again
		// on every call.
		return super.initProtocol(0xFE);
	}


	@Override
	public boolean eraseCodes() {
		// Up to three tries. A missing reply at any step moves on to the next try. With timeouts
		// of 1000 and 1300, one try can wait up to 4600 in total, so three tries can wait up to
		// 13800.
		for (int i = 0; i < 3; i++) {
			if (exchangeTimed("10C0", new Byte[] {(byte)0x50}, 1000) == null)
				continue;
			if (exchangeTimed("14FF00", new Byte[] {(byte)0x54, (byte)0xFF, 0x00}, 1300) != null)
				return true;
			// If 14FF00 gets no 54 FF 00 reply, the 10C0 step is repeated and a 7F 14 23 reply to
			// 14FF00 also counts as erased.
			if (exchangeTimed("10C0", new Byte[] {(byte)0x50}, 1000) == null ||
				exchangeTimed("14FF00", new Byte[] {(byte)0x7F, 0x14, 0x23}, 1300) == null)
				continue;
			return true;
		}
		return false;
	}
}
