/*
 * Wraps a K-line control unit with fixed link settings and labels its raw fault items.
 * getDataItems looks up each code with getAbsCodeDescription and each status with getFaultStatus.
 * It then builds a new item that carries the original code, status and present and stored flags.
 * getModuleInfo passes true to the base call.
 */
package com.pelnevo.renscan.faults;

import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.KLineControlUnit;
import com.pelnevo.renscan.device.ModuleInfo;

/**
 * Body control unit profile.
 */
public class BodyProfile extends KLineControlUnit {

	public BodyProfile(CommLink commLink) {
		super(commLink, 0xf1, 1, 1, 1, 1,
				true, true
		);
	}

	@Override
	public DataItem[] getDataItems() {
		DataItem[] raw = super.getDataItems();
		if(raw == null) return null;
		DataItem[] items = new DataItem[raw.length];
		for(int i = 0; i < raw.length; i++) {
			String name = RenaultFaultCodes.getAbsCodeDescription(raw[i].code);
			// Codes with no description show as "Unknown" rather than null, so every rebuilt item
			// has a name.
			if(name == null) name = "Unknown";
			String value = RenaultFaultCodes.getFaultStatus(raw[i].status);
			if(value == null) {
				// Falls back to the low six bits in hex: status 0x7F becomes "3F".
				value = String.format("%02X", raw[i].status & 0x3f);
			}
			items[i] = new DataItem(this, raw[i].code, raw[i].status, name, value, raw[i].present, raw[i].stored);
		}
		return items;
	}

	@Override
	public ModuleInfo getModuleInfo() {
		return super.getModuleInfo(true);
	}

}
