/*
 * Rebuilds the base class's raw fault entries with a name from getAirbagCodeDescription, or
 * "Unknown", and a status text from getFaultStatus. The other overrides forward to the base class,
 * and getModuleInfo passes true to its one-argument form.
 */
package com.pelnevo.renscan.faults;

import com.pelnevo.renscan.device.CanControlUnit;
import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.ModuleInfo;
import com.pelnevo.renscan.device.SensorInfo;

public class SensorParamsReader extends CanControlUnit {
	public SensorParamsReader(CommLink comm) {
		super(comm, 0x752, 0x772, 0x01, 0x02, 0x00, true, true);
	}
	
	@Override
	public DataItem[] getDataItems() {
		DataItem[] paramsRaw = super.getDataItems();
		if (paramsRaw == null) return null;
		DataItem[] params = new DataItem[paramsRaw.length];
		for (int i = 0; i < params.length; i++) {
			String name = RenaultFaultCodes.getAirbagCodeDescription(paramsRaw[i].code);
			if (name == null) name = "Unknown";
			String state = RenaultFaultCodes.getFaultStatus(paramsRaw[i].status);
			// Without a known status text, the status is shown as two hex digits of its low six
			// bits, so 0xC5 shows as "05".
			if (state == null) state = String.format("%02X", paramsRaw[i].status & 0xFF & 0x3F);
			// Code, raw status and the present and stored flags are copied unchanged. Only the
			// name and status text are filled in, and the new item is tied to this reader.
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
