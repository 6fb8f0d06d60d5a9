package com.pelnevo.renscan.device;

import com.pelnevo.renscan.R;
import com.pelnevo.renscan.codes.BlockOneReader;
import com.pelnevo.renscan.codes.BlockTwoReader;

/**
 * Maps module, model and variant indices to reader classes and variant labels. Index order must
 * agree across the arrays and both methods.
 */
public class ModuleRegistry
{
	/**
	 * Index is the module ID used by createUnit and getVariantNames: 0 Engine, 1 ABS, 2 SRS, 3 UPC.
	 */
	public static final String[] MODULE_NAMES = new String[] {
		"Engine",
		"ABS (Anti-Lock Brakes)",
		"SRS (Airbags)",
		"UPC (Engine Bay Fusebox)",
		"UCH (Body Control Module)",
		"Instrument Panel",
		"EPS (Electronic Power Steering)",
		"AT (Automatic Transmission)",
		"EPB (Electronic Parking Brake)",
		"HID Headlights",
		"HID Headlight Left",
		"HID Headlight Right"
	};
	
	public static final String[] MODEL_NAMES = new String[] {
		"Clio II",
		"Megane II/Scenic II",
		"Laguna II Ph1"
	};
	
	/**
	 * Indexed by model. Only models 0 to 3 have an entry, so a higher index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] MESSAGE_KEYS = new int[] {
		R.string.module_preconnection_message_key, //Clio II
		R.string.module_preconnection_message_keycard, //Megane II/Scenic II
		R.string.module_preconnection_message_keycard, //Laguna II Ph1
		R.string.module_preconnection_message_key //Model 3, not in MODEL_NAMES
	};
	
	/**
	 * Returns null for N/A combinations and unfilled variants, and throws for unknown IDs. Only
	 * models 0 to 2 are handled, the three of MODEL_NAMES.
	 */
	public static ControlUnit createUnit(int model, int module, int variant, CommLink connection)
	{
		ControlUnit unit = null;
		switch(model)
		{
		case 0://Clio II
			switch(module)
			{
			case 0: //Engine
				switch(variant)
				{
				case 0: //1.2 16v			
					unit = new com.pelnevo.renscan.codes.BlockFiveReader(connection);
					break;
				case 1: //1.4 16v, 1.6 16v, 2.0 16v
					// No reader exists for this variant, so the caller gets null.
					break;
				case 2: //1.5dci
					unit = new com.pelnevo.renscan.codes.BlockFourReader(connection);
					break;
				default:
					throw new RuntimeException("Passed an unknown Variant ID");
				}
				break;
			case 1: //ABS
				unit = new BlockOneReader(connection);
				break;
			case 2://SRS
				unit = new com.pelnevo.renscan.codes.BlockThreeReader(connection);
				break;
			// Module 3 has no case here, so it throws.
			case 4:
			    unit = new com.pelnevo.renscan.codes.FaultCodeReader(connection);
			    break;
			case 5: // N/A
			    break;
		    case 6: // N/A
		        break;
		    case 7:
                unit = new BlockTwoReader(connection);
                break;
		    case 9: // N/A
		        break;
			default:
				throw new RuntimeException("Passed an unknown Variant ID");
			}
			break;
		case 1://Megane II/Scenic II
			switch(module)
			{
			case 0: //Engine
				switch(variant)
				{
				case 0: //Petrol
					unit = new com.pelnevo.renscan.faults.LiveDataReader(connection);
					break;
				case 1: //Diesel
                    unit = new com.pelnevo.renscan.faults.ConfigParamsReader(connection);
                    break;
				case 2: //Petrol (Alt. connection)
					unit = new com.pelnevo.renscan.faults.SuspensionProfile(connection);
					break;
				case 3: //Diesel (Alt. connection)
					unit = new com.pelnevo.renscan.faults.BrakeProfile(connection);
					break;
				default:
					throw new RuntimeException("Passed an unknown Variant ID");
				}
				break;
			case 1: //ABS
				switch(variant)
                {
				case 0: //Standard
                    unit = new com.pelnevo.renscan.faults.EngineParamsReader(connection);
                    break;
				case 1: //Standard (Alt. connection)
                    unit = new com.pelnevo.renscan.faults.BodyProfile(connection);
				    break;
				default:
					// Any other variant falls back to this reader instead of throwing.
					unit = new com.pelnevo.renscan.faults.SensorParamsReader(connection);
					break;
				}
			    break;
			case 2: //SRS
                unit = new com.pelnevo.renscan.faults.SensorParamsReader(connection);
	            break;
            case 3:
                unit = new com.pelnevo.renscan.faults.TransmissionProfile(connection);
                break;
            case 4:
                unit = new com.pelnevo.renscan.faults.EngineProfile(connection);
                break;
            case 5: // N/A
                break;
            case 6:
                unit = new com.pelnevo.renscan.faults.ThrottleParamsReader(connection);
                break;
            case 7:
                unit = new com.pelnevo.renscan.faults.ClimateProfile(connection);
                break;
            case 8:
                // Variants other than 0 and 1 leave unit null instead of throwing.
                switch (variant)
                {
                case 0: //Standard
                    unit = new com.pelnevo.renscan.faults.ModeDetectingReader(connection);
                    break;
                case 1: //Standard (K-line)
                    unit = new com.pelnevo.renscan.faults.AirbagProfile(connection);
                    break;
                }
                break;
            case 9: // N/A
                break;
			default:
				throw new RuntimeException("Passed an unknown Variant ID");
			}
			break;
		case 2://Laguna II Ph1
			switch(module)
			{
			case 0: //Engine
				switch(variant)
				{
				case 0: //Petrol
					break;					
				case 1: //Petrol - 2.0 IDE
					unit = new com.pelnevo.renscan.faultcodes.BlockNineReader(connection);
					break;	
				case 2: //Diesel
					unit = new com.pelnevo.renscan.faultcodes.BlockEightReader(connection);
					break;	
				default:
					throw new RuntimeException("Passed an unknown Variant ID");
				}
				break;
			case 1: //ABS
			    unit = new com.pelnevo.renscan.faultcodes.BlockSixReader(connection);
				break;
			case 2://SRS
			    unit = new com.pelnevo.renscan.faultcodes.BlockSevenReader(connection);
				break;
			case 4: // N/A
				break;
			case 5: // N/A
			    break;
			case 7: // N/A
			    break;
			default:
				throw new RuntimeException("Passed an unknown Variant ID");
			}
			break;
		default:
			throw new RuntimeException("Passed an unknown Variant ID");
		}
		return unit;
	}
	
	/**
	 * Returns variant labels whose index is the variant passed to createUnit, so Clio II engine
	 * "Diesel - 1.5dci" is variant 2. N/A modules return null, and anything else throws.
	 */
	public static String[] getVariantNames(int model, int module)
	{
		switch(model)
		{
		case 0://Clio II
			switch(module)
			{
			case 0: //Engine
				return new String[] { "Petrol - 1.2 16v", "Petrol - 1.4 16v, 1.6 16v, 2.0 16v", "Diesel - 1.5dci" };
			case 1: //ABS
				return new String[] { "Standard" };
			case 2://SRS
				return new String[] { "Standard" };
			case 3: // N/A
			    return null;
			case 4:
			    return new String[] { "Standard" };
			case 5: // N/A
			    return null;
			case 6: // N/A
                return null;
			case 7: // N/A
			    return null;
			case 8: // N/A
			    return null;
			case 9: // N/A
			    return null;
			case 10: // N/A
                return null;
			case 11: // N/A
			    return null;
			}
			// Modules past 11 fall out of the switch to the exception below.
			break;
		case 1://Megane II/Scenic II
			switch(module)
			{
			case 0: //Engine
				return new String[] { "Petrol", "Diesel", "Petrol (Alt. connection)", "Diesel (Alt. connection)" };
			case 1: //ABS
				return new String[] { "Standard", "Standard (Alt. connection)"};
            case 2: //SRS
                return new String[] { "Standard" };
			case 3:
			    return new String[] { "Standard" };
			case 4:
                return new String[] { "Standard" };
            case 5: // N/A
                return null;
            case 6: // N/A
                return null;
			case 7:
                return new String[] { "Standard" };
			case 8:
                return new String[] { "Standard", "Standard (K-line)" };
			case 9: // N/A
			    return null;
			case 10: // N/A
                return null;
			case 11: // N/A
                return null;
			}
			break;
		case 2://Laguna II Ph1
			switch(module)
			{
			case 0: //Engine
				return new String[] { "Petrol", "Petrol - 2.0 IDE", "Diesel" };
			case 1: //ABS
				return new String[] { "Standard" };
			case 2://SRS
                return new String[] { "Standard" };
			case 3: // N/A
			    return null;
			case 4:
                return new String[] { "Standard" };
            case 5: // N/A
                return null;
			case 6: // N/A
                return null;
            case 7:
                return new String[] { "Standard" };
            case 8: // N/A
                return null;
            case 9: // N/A
                return null;
            case 10: // N/A
                return null;
            case 11: // N/A
                return null;
			}
			break;
		// Model 3, which MODEL_NAMES does not offer, lists a variant for every module 0 to 11.
		case 3:
			switch(module)
			{
			case 0://Engine
				return new String[] { "Petrol", "Diesel" };
			case 1: //ABS
			    return new String[] { "Standard" };
			case 2: //SRS
			    return new String[] { "Standard" };
			case 3:
			    return new String[] { "Standard" };
			case 4:
			    return new String[] { "Standard" };
			case 5:
			    return new String[] { "Standard" };
			case 6:
			    return new String[] { "Standard" };
			case 7:
			    return new String[] { "Standard" };
			case 8:
                return new String[] { "Standard" };
			case 9:
			    return new String[] { "Standard" };
			case 10:
			    return new String[] { "Standard" };
			case 11:
			    return new String[] { "Standard" };
			}
		}
		throw new RuntimeException("Passed an unknown Model or ModelType");
	}
}
