/*
 * Reads one control unit's fault list and its live engine data. getDataItems names each raw fault
 * through getEngineCodeDescription and getFaultStatus. getSensorRange sends three data requests,
 * 21A0, 21A1 and 21A2, and decodes each reply by fixed byte offsets into SensorInfo entries. The
 * first and third replies give scaled numbers as text, and the second gives mostly on/off or
 * yes/no flags. A block whose exchange fails is left out, so the list length depends on what the
 * unit answers.
 */
package com.pelnevo.renscan.faults;

import com.pelnevo.renscan.device.CanControlUnit;
import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.ModuleInfo;
import com.pelnevo.renscan.device.SensorInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class LiveDataReader extends CanControlUnit {
	public LiveDataReader(CommLink comm) {
		super(comm, 0x7E0, 0x7E8, 0x01, 0x00, 0x00, true, true);
	}
	
	@Override
	public DataItem[] getDataItems() {
		DataItem[] paramsRaw = super.getDataItems();
		if (paramsRaw == null) return null;
		DataItem[] params = new DataItem[paramsRaw.length];
		for (int i = 0; i < params.length; i++) {
			String name = RenaultFaultCodes.getEngineCodeDescription(paramsRaw[i].code);
			if (name == null) name = "Unknown";
			String state = RenaultFaultCodes.getFaultStatus(paramsRaw[i].status);
			// An unmapped status falls back to two hex digits of its low six bits, so 0x7F becomes
			// 0x3F and shows as "3F".
			if (state == null) state = String.format("%02X", paramsRaw[i].status & 0xFF & 0x3F);
			params[i] = new DataItem(this, paramsRaw[i].code, paramsRaw[i].status, name, state , paramsRaw[i].present, paramsRaw[i].stored);
		}
		return params;
	}
	
	/**
	 * start and count are not read. Each call sends the three requests in turn and appends the
	 * entries of every block that got a reply, in that order. If an earlier block is missing, the
	 * positions of the later entries shift.
	 */
	@Override
	public SensorInfo[] getSensorRange(int start, int count) {
		List<SensorInfo> sensorList = new ArrayList<SensorInfo>();
		byte[] data;
		
		// ArrayUtils.toPrimitive returns null for a null array, so a failed exchange leaves data
		// null and this block is skipped.
		data = ArrayUtils.toPrimitive(exchangeWithMode("21A0 4", new Byte[] {0x61, (byte)0xA0}, false));
		// This block indexes up to data[20], so a reply shorter than 21 bytes throws
		// ArrayIndexOutOfBoundsException instead of being skipped.
		if (data != null) {
			// 0xFF& widens the signed byte to 0..255 before scaling, so a byte of 0xC8 is scaled
			// as 200, not -56.
			sensorList.add(new SensorInfo(0, "Battery Voltage", "V", String.format("%.2f", linearScale(0xFF&data[2], 0.0313, 8, 1))));
			sensorList.add(new SensorInfo(0, "Coolant Temperature", "C", String.format("%.2f", linearScale(0xFF&data[3], 0.625, -40, 1))));
			sensorList.add(new SensorInfo(0, "Intake Air Temperature", "C", String.format("%.2f", linearScale(0xFF&data[4], 0.625, -40, 1))));
			// The two-byte fields sit at offsets 5, 8, 0x0A, 0x0C and 0x0F, and the single-byte
			// reads at 7, 14 and 17 come right after them, so each 16-bit field takes its offset
			// and the next byte. The factor 57.8125/1000 is 0.0578125.
			sensorList.add(new SensorInfo(0, "Manifold Absolute Pressure", "mb", String.format("%.2f", linearScale(readUnsigned(data, 5, 2, true), 57.8125/1000, 103, 1))));
			sensorList.add(new SensorInfo(0, "Ambient Pressure", "mb", String.format("%.2f", linearScale(0xFF&data[7], 3.7, 0, 1))));
			// %.0f rounds to whole numbers. String.format uses the default locale, so the %.2f
			// readings may show a comma as the decimal separator.
			sensorList.add(new SensorInfo(0, "Engine speed", "rpm", String.format("%.0f", linearScale(readUnsigned(data, 8, 2, true), 1, 0, 1))));
			sensorList.add(new SensorInfo(0, "Idle Control demand speed", "rpm", String.format("%.0f", linearScale(readUnsigned(data, 0x0A, 2, true), 1, 0, 1))));
			sensorList.add(new SensorInfo(0, "Idle adjustment", "rpm", String.format("%.0f", linearScale(readUnsigned(data, 0x0C, 2, true), 1, 0, 1))));
			sensorList.add(new SensorInfo(0, "Vehicle Speed", "kph", String.format("%.0f", linearScale(0xFF&data[14], 1, 0, 1))));
			sensorList.add(new SensorInfo(0, "Boost Pressure", "mb", String.format("%.2f", linearScale(readUnsigned(data, 0x0F, 2, true), 57.8125/1000, 103, 1))));
			// 6/16.0 is a double division and gives 0.375; written as 6/16 it would be integer
			// division and give 0.
			sensorList.add(new SensorInfo(0, "Ignition Timing Advance", "deg", String.format("%.2f", linearScale(0xFF&data[17], 6/16.0, -23.625, 1))));
			sensorList.add(new SensorInfo(0, "Knock Timing Control", "deg", String.format("%.2f", linearScale(0xFF&data[18], 6/16.0, -23.625, 1))));
			// Wastegate uses factor 100 with divisor 256, like the pedal values in the third
			// block, while the other percentages use factor 0.4.
			sensorList.add(new SensorInfo(0, "Wastegate Position", "%", String.format("%.0f", linearScale(0xFF&data[19], 100, 0, 256))));
			sensorList.add(new SensorInfo(0, "Air Conditioning Pressure", "bar", String.format("%.2f", linearScale(0xFF&data[20], 0.2, 0, 1))));
		}

		data = ArrayUtils.toPrimitive(exchangeWithMode("21A1 4", new Byte[] {0x61, (byte)0xA1}, false));
		// This block reads bytes up to data[21], so the reply needs at least 22 bytes. Each flag
		// tests one bit of a raw byte through bitMask: a zero result picks the first word and any
		// set bit picks the second.
		if (data != null) {
			sensorList.add(new SensorInfo(1, "Automatic Gearbox requests MIL", "", 
					(data[3] & bitMask(6)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Lambda Upstream Heater", "", 
					(data[8] & bitMask(4)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Lambda Downstream Heater", "", 
					(data[8] & bitMask(3)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Air conditioning Clutch", "", 
					(data[9] & bitMask(5)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "VVT Control", "", 
					(data[9] & bitMask(0)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Cooling Fan 1", "", 
					(data[7] & bitMask(2)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Cooling Fan 2", "", 
					(data[7] & bitMask(3)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Air Pump", "", 
					(data[8] & bitMask(6)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Water Pump", "", 
					(data[8] & bitMask(5)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Fuel Pump", "", 
					(data[7] & bitMask(1)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "LPG Pump", "", 
					(data[9] & bitMask(4)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Charcoal Canister Purge Valve", "", 
					(data[8] & bitMask(1)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Main Relay Actuator", "", 
					(data[7] & bitMask(0)) == 0 ? "Off" : "On"));
			// This is the only numeric entry in the block, and it uses type 0 like the 21A0
			// readings. Its value is the two-byte field at offsets 15 and 16.
			sensorList.add(new SensorInfo(0, "Distance since MIL active", "km", 
					String.format("%.2f", linearScale(readUnsigned(data, 15, 2, true), 0.0711, 0, 1))));
			sensorList.add(new SensorInfo(1, "LPG Switch Over Available", "", 
					(data[13] & bitMask(7)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "LPG Fault", "", 
					(data[13] & bitMask(5)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Petrol Operation", "", 
					(data[13] & bitMask(1)) == 0 ? "Not Available" : "Available"));
			sensorList.add(new SensorInfo(1, "LPG Operation", "", 
					(data[13] & bitMask(0)) == 0 ? "Not Available" : "Available"));
			sensorList.add(new SensorInfo(1, "Supply Voltage after ignition", "", 
					(data[2] & bitMask(0)) == 0 ? "Off" : "On"));
			sensorList.add(new SensorInfo(1, "Air Conditioning Requested", "", 
					(data[3] & bitMask(0)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Fast Idle Requested", "", 
					(data[3] & bitMask(2)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fully Open", "", 
					(data[2] & bitMask(7)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fully Closed", "", 
					(data[2] & bitMask(2)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "In Neutral", "", 
					(data[3] & bitMask(4)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Accelerator Pedal Kick Down", "", 
					(data[2] & bitMask(7)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Brake pedal", "", 
					(data[3] & bitMask(7)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Accelerator Released", "", 
					(data[2] & bitMask(1)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Accelerator Released and Throttle Closed", "", 
					(data[2] & bitMask(3)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fault Level 0", "", 
					(data[21] & bitMask(0)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fault Level 1", "", 
					(data[21] & bitMask(1)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fault Level 2", "", 
					(data[21] & bitMask(2)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fault Level 3", "", 
					(data[21] & bitMask(3)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fault Level 4", "", 
					(data[21] & bitMask(4)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Throttle Body Fault Level 5", "", 
					(data[21] & bitMask(5)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "VVT Fault Level 0", "", 
					(data[21] & bitMask(6)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "VVT Fault Level 1", "", 
					(data[21] & bitMask(7)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "LPG Tank", "", 
					(data[13] & bitMask(4)) == 0 ? "Not empty" : "Possibly Empty"));
			sensorList.add(new SensorInfo(1, "LPG System available", "", 
					(data[13] & bitMask(6)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "Petrol transition to LPG performed", "", 
					(data[13] & bitMask(3)) == 0 ? "No" : "Yes"));
			sensorList.add(new SensorInfo(1, "LPG transition to Petrol performed", "", 
					(data[13] & bitMask(2)) == 0 ? "No" : "Yes"));
		}

		data = ArrayUtils.toPrimitive(exchangeWithMode("21A2 6", new Byte[] {0x61, (byte)0xA2}, false));
		// The filtered pedal sensors read data[38] and data[39], so this reply needs at least 40
		// bytes.
		if (data != null) {
			// Pedal values use factor 100 with divisor 256, while throttle body values use factor
			// 0.4, the same as the other single-byte percentages. As for the throttle body (2, then
			// sensors 3 and 4), the calculated pedal position comes just before its two sensors.
			sensorList.add(new SensorInfo(2, "Pedal - Calculated Position", "%", 
					String.format("%.2f", linearScale(0xFF&data[11], 100, 0, 256))));
			sensorList.add(new SensorInfo(2, "Pedal - Sensor 1", "%", 
					String.format("%.2f", linearScale(0xFF&data[12], 100, 0, 256))));
			sensorList.add(new SensorInfo(2, "Pedal - Sensor 2", "%", 
					String.format("%.2f", linearScale(0xFF&data[13], 100, 0, 256))));
			sensorList.add(new SensorInfo(2, "Pedal - Sensor 1 Filtered", "%", 
					String.format("%.2f", linearScale(0xFF&data[38], 100, 0, 256))));
			sensorList.add(new SensorInfo(2, "Pedal - Sensor 2 Filtered", "%", 
					String.format("%.2f", linearScale(0xFF&data[39], 100, 0, 256))));
			// Entries are listed in a different order from the bytes: the demanded position at
			// byte 8 comes right after the actual position at byte 2, ahead of the sensors at
			// bytes 3 and 4.
			sensorList.add(new SensorInfo(2, "Throttle Body - Actual Position Uncorrected", "%", 
					String.format("%.2f", linearScale(0xFF&data[2], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Throttle Body - Demanded Position Uncorrected", "%", 
					String.format("%.2f", linearScale(0xFF&data[8], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Throttle Body - Sensor 1", "%", 
					String.format("%.2f", linearScale(0xFF&data[3], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Throttle Body - Sensor 2", "%", 
					String.format("%.2f", linearScale(0xFF&data[4], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Learnt Throttle Body Minimum", "%", 
					String.format("%.2f", linearScale(0xFF&data[5], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Learnt Throttle Body Maximum", "%", 
					String.format("%.2f", linearScale(0xFF&data[6], 0.4, 0, 1))));
			// The per-sensor maxima and minima come from bytes 19 to 22, separate from the learnt
			// limits at bytes 5 and 6.
			sensorList.add(new SensorInfo(2, "Throttle Body Maximum - Sensor 1", "%", 
					String.format("%.2f", linearScale(0xFF&data[19], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Throttle Body Maximum - Sensor 2", "%", 
					String.format("%.2f", linearScale(0xFF&data[20], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Throttle Body Minimum - Sensor 1", "%", 
					String.format("%.2f", linearScale(0xFF&data[21], 0.4, 0, 1))));
			sensorList.add(new SensorInfo(2, "Throttle Body Minimum - Sensor 2", "%", 
					String.format("%.2f", linearScale(0xFF&data[22], 0.4, 0, 1))));
		}
		// Entries keep the order in which they were added. If all three exchanges fail, the result
		// is an empty array, not null.
		return sensorList.toArray(new SensorInfo[sensorList.size()]);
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
		// Returns the constant 10 without talking to the control unit.
		return 10;
	}
}
