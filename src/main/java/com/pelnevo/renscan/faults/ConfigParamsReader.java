/*
 * Gives readable text to the fault entries read through the base control-unit class. getDataItems
 * takes the base class's raw items and rebuilds each one with a name from
 * getEngineCodeDescription, or "Unknown", and a status text from getFaultStatus. The other
 * overrides forward to the base class, and getModuleInfo passes true to its one-argument form.
 */
package com.pelnevo.renscan.faults;

import com.pelnevo.renscan.device.CanControlUnit;
import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.ModuleInfo;
import com.pelnevo.renscan.device.SensorInfo;

public class ConfigParamsReader extends CanControlUnit {
	public ConfigParamsReader(CommLink comm) {
		super(comm, 0x7E0, 0x7E8, 0x01, 0x00, 0x01, true, true);
	}
	
	@Override
	public DataItem[] getDataItems() {
		DataItem[] paramsRaw = super.getDataItems();
		// A null from the base read is returned as null, and an empty array gives an empty result.
		if (paramsRaw == null) return null;
		DataItem[] params = new DataItem[paramsRaw.length];
		for (int i = 0; i < params.length; i++) {
			String name = RenaultFaultCodes.getEngineCodeDescription(paramsRaw[i].code);
			if (name == null) name = "Unknown";
			String state = RenaultFaultCodes.getFaultStatus(paramsRaw[i].status);
			// The fallback status keeps only the low six bits of the status, so 0xC5 shows as
			// "05".
			if (state == null) state = String.format("%02X", paramsRaw[i].status & 0xFF & 0x3F);
			params[i] = new DataItem(this, paramsRaw[i].code, paramsRaw[i].status, name, state , paramsRaw[i].present, paramsRaw[i].stored);
		}
		return params;
	}
	
	@Override
	public SensorInfo[] getSensorRange(int start, int count) {
		return super.getSensorRange(start, count);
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
