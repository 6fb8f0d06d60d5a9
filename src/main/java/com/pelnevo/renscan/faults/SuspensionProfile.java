package com.pelnevo.renscan.faults;

import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.KLineControlUnit;
import com.pelnevo.renscan.device.ModuleInfo;
import com.pelnevo.renscan.device.SensorInfo;

/**
 * Suspension control unit profile.
 */
public class SuspensionProfile extends KLineControlUnit {

	public SuspensionProfile(CommLink commLink) {
		super(commLink, 0xf1, 122, 1, 0, 2,
				true, true
				);
	}

	/**
	 * Rebuilds each base item with a readable name and status text, keeping code, status and flags
	 * in the same order; a null base result passes through as null.
	 */
	@Override
	public DataItem[] getDataItems() {
		DataItem[] raw = super.getDataItems();
		if(raw == null) return null;
		DataItem[] items = new DataItem[raw.length];
		for(int i = 0; i < raw.length; i++) {
			String name = RenaultFaultCodes.getEngineCodeDescription(raw[i].code);
			// Codes absent from the table still produce an entry instead of being dropped.
			if(name == null) name = "Unknown";
			String value = RenaultFaultCodes.getFaultStatus(raw[i].status);
			if(value == null) {
				// Without status text, the low six bits show as hex: status 0xE1 becomes "21".
				value = String.format("%02X", raw[i].status & 0x3f);
			}
			items[i] = new DataItem(this, raw[i].code, raw[i].status, name, value, raw[i].present, raw[i].stored);
		}
		return items;
	}

	@Override
	public SensorInfo[] getSensorRange(int address, int length) {
		return super.getSensorRange(address, length);
	}

	@Override
	public ModuleInfo getModuleInfo() {
		return super.getModuleInfo(true);
	}

	@Override
	public SensorInfo[] getSensors() {
		return super.getSensors();
	}

	@Override
	public int getSensorCount() {
		return super.getSensorCount();
	}

}
