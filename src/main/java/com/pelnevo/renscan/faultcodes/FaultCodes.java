/*
 * Turns numeric diagnostic fault values into short English descriptions for display. One static
 * method reads a fault-type byte directly, using a bit test and a switch. Three others each take a
 * module's fault number and append its decimal text to a fixed prefix for that module. They hash
 * the result with SHA-256, turn the digest into lowercase hex through the private helper, and
 * compare it against a chain of stored digests. The first equal digest selects the description; an
 * unmatched value, or a platform without SHA-256, gives null. Every method is static and each
 * lookup builds its own digest object, so no state is shared between calls and no call order is
 * needed.
 */
package com.pelnevo.renscan.faultcodes;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


/**
 * Has no fields, so callers use the methods on the class and each result depends only on the
 * argument passed in. Every lookup returns a String or null. Callers should read null as "no known
 * description" rather than as an error, because the three digest-based methods also return null
 * when the hash algorithm cannot be obtained.
 */
public class FaultCodes {
	
	/**
	 * Decodes the fault-type part of a status byte without hashing: the high bit acts as a
	 * suppress flag and the low five bits pick a fixed description. Only bit 7 and bits 0–4 are
	 * read, so bits 5 and 6 and everything above bit 7 have no effect. For example, 0x45 has bit 7
	 * clear and 0x45 & 0x1F = 0x05, which gives "At maximum limit". 0xC5 has bit 7 set and returns
	 * the empty string. 0x20 masks to 0x00, which no case lists, so null comes back.
	 */
	public static String describeFaultType( int faultValue ) {
		// Stays null unless a branch assigns it, which is how low-five-bit values without a case
		// (0x00 and 0x17 through 0x1F) reach the caller as null rather than as text.
		String shortFaultDescription = null;
		// Tested before the switch so that a set high bit wins whatever the low bits hold. A
		// negative int such as -1 also has bit 7 set in two's complement and so gets the empty
		// string. Callers can therefore tell three outcomes apart: empty text for a suppressed
		// type, null for an unlisted type, and non-empty text otherwise.
		if ( (faultValue  & 0x80) != 0 ) {
			// Bit 7 set: no description, empty text
			shortFaultDescription = "";
		}  else {
			// The mask keeps bits 0–4, so the switch only ever sees 0 to 31. A listed value is
			// found whatever bits 5 and 6 hold: 0x21, 0x41 and 0x61 all reduce to 0x01 and give
			// "Open Circuit". The switch has no default branch, so values without a case keep the
			// initial null.
			switch ( faultValue & 0x1F ) {   // Mask off the relevant bits
				// Each case assigns and breaks at once. Dropping a break would fall through and
				// overwrite the text with the next case's description; 0x01 would then end as
				// "Short to ground".
				case 0x01: shortFaultDescription = "Open Circuit"; break;
				case 0x02: shortFaultDescription = "Short to ground"; break;
				case 0x03: shortFaultDescription = "Short to positive"; break;
				// 0x04 and 0x05 report a value sitting at a limit, while 0x08 and 0x09 further
				// down report a crossed threshold. The texts differ, so code that compares these
				// strings must keep the two pairs apart.
				case 0x04: shortFaultDescription = "At minimum limit"; break;
				case 0x05: shortFaultDescription = "At maximum limit"; break;
				case 0x06: shortFaultDescription = "Invalid/Implausible"; break;
				case 0x07: shortFaultDescription = "No signal"; break;
				case 0x08: shortFaultDescription = "Below minimum threshold"; break;
				case 0x09: shortFaultDescription = "Above maximum threshold"; break;
				// 0x0A and 0x0B form a low/high pair with the same wording apart from one word, in
				// the same order as the limit and threshold pairs above.
				case 0x0A: shortFaultDescription = "Constant low level"; break;
				case 0x0B: shortFaultDescription = "Constant high level"; break;
				case 0x0C: shortFaultDescription = "Lines shorted"; break;
				case 0x0D: shortFaultDescription = "Internal electronic fault"; break;
				case 0x0E: shortFaultDescription = "Network fault"; break;
				// 0x0F gives the one-character text "?" rather than null, so a null check on the
				// result treats it as a listed type.
				case 0x0F: shortFaultDescription = "?"; break;
				case 0x10: shortFaultDescription = "Communications corrupted"; break;
				case 0x11: shortFaultDescription = "Microbreaks in line"; break;
				case 0x12: shortFaultDescription = "Voltage abnormal"; break;
				case 0x13: shortFaultDescription = "Parameter out of range"; break;
				// 0x14 and 0x15 return combined texts that name two possible causes, which overlap
				// with 0x01, 0x02 and 0x03 above; a caller grouping results by text sees them as
				// separate types.
				case 0x14: shortFaultDescription = "Open circuit or Short to ground"; break;
				case 0x15: shortFaultDescription = "Open circuit or Short to positive"; break;
				// 0x16 is the highest value with a case; 0x17 to 0x1F pass through the switch
				// unmatched and leave the result null.
				case 0x16: shortFaultDescription = "Invalid configuration"; break;
			}
		}
		// Returned texts are string literals, so inputs that decode alike, such as 0x05 and 0x45,
		// hand back the identical interned instance.
		return shortFaultDescription;
	}
	
	
	/**
	 * 
	 * @param bytes	Byte array to convert to a hex string
	 * @return		String containing the bytes as hex
	 */
	private static String toHex(byte[] bytes) {
	    // The signum argument 1 reads the bytes as an unsigned magnitude. Without it, a digest
	    // whose first byte has its top bit set would become a negative number and print with a
	    // minus sign. For example, bytes {0x80, 0x01} give 32769 here, while a two's-complement
	    // reading would give -32767.
	    BigInteger bi = new BigInteger(1, bytes);
	    // The width is twice the byte count and padded with zeros, because BigInteger drops
	    // leading zero bytes: {0x00, 0x0F} becomes 15, and "%04x" prints "000f" instead of "f".
	    // For a 32-byte SHA-256 digest the pattern is "%064x", so each hex string has exactly 64
	    // lowercase characters, which is the form the lookup chains compare against. Several
	    // stored digests begin with "0" and could not be matched without this padding.
	    return String.format("%0" + (bytes.length << 1) + "x", bi);
	}

	
	/**
	 * Maps an engine fault number to its description by hashing rather than by a direct table. The
	 * number's decimal text is appended to a fixed engine prefix, hashed with SHA-256 and compared
	 * as hex against a long else-if chain. Only an exact digest match returns text, and every
	 * other value gives null. Several different digests carry the same description ("Throttle
	 * pedal sensor track 1" and "Fuel Level circuit" each appear more than once), so the returned
	 * text does not identify a single input value.
	 */
	public static String engineFaultName( int val ) {
		
		// Starts as null so that the missing-algorithm path and the no-match path both return null
		// without a separate assignment.
		String faultDescription = null;
		
		
		// A new MessageDigest is obtained on each call instead of being held in a static field. A
		// MessageDigest keeps internal state between update and digest, so one instance shared by
		// concurrent callers would need synchronisation; a local instance needs none.
		MessageDigest digest = null;
		// Every Java platform is required to provide SHA-256, so the catch branch is not expected
		// to run. If it did, the method would print the trace and return null, which callers
		// cannot tell apart from an unlisted code.
		try {
			// getInstance hands back a distinct object on each call, so the digest below starts
			// with no input from any earlier lookup.
			digest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// Prints to standard error and goes on to the early return; no exception reaches the
			// caller.
			e.printStackTrace();
			// Returns the still-null description and skips both the hash and the comparison chain.
			return faultDescription;
		}
        // A freshly obtained digest holds no input yet, so this reset does not change the result;
        // it would matter only if the instance were reused after a partial update.
        digest.reset();
        
        
        // The hashed input is the fixed engine prefix followed by the decimal form of the value,
        // so the text, not the raw int bits, decides the digest. 1234 hashes the prefix plus
        // "1234", and -1234 hashes the prefix plus "-1234", giving an unrelated digest. getBytes
        // uses the platform default charset; the prefix letters, digits and minus sign are plain
        // ASCII and encode the same in any ASCII-compatible charset. Changing the prefix, the
        // number format or the charset would leave the stored digests unmatched.
        byte[] digestOfValue = digest.digest(("RenaultEngineCode" + Integer.toString(val)).getBytes());
       
        // Produces the fixed-width lowercase form the chain expects; comparing raw bytes or
        // uppercase hex here would not match the stored strings.
        String digestHex = toHex(digestOfValue);
	

		// Entries are tested top to bottom and the first equal digest wins. contentEquals is exact
		// and case-sensitive, so a stored digest must be 64 lowercase hex characters to match at
		// all. A value that matches nothing runs through every comparison before falling out with
		// null, so the cost grows with the chain's length. When adding an entry, its position
		// matters only if its digest repeats an earlier one, since the earlier entry would then
		// shadow it.
		if ( digestHex.contentEquals("0fd83f2f17365eac4f702b858dd2edfbd6b1a87dc1b05446bf8e713e084423c6")){ faultDescription = "VVT Camshaft Shifter circuit";  }
		else
		if ( digestHex.contentEquals("b95cdcafaba16807f5920a6b0a7c4e97bc379955d9ca7b2d79a9ef88d2c367a2")){ faultDescription = "Turbo Charger Bypass/Wastegate Valve control circuit";  }
		else
		if ( digestHex.contentEquals("e7ae539d8a0637926540f8430d45bf8a1c7f3a88fedf032dcb2863adee1b03d2")){ faultDescription = "Ambiant air temperature circuit";  }
		else
		if ( digestHex.contentEquals("931b4fe04658125e76af66d7bd7eb01144553e178918ad34ff27985dc88f276f")){ faultDescription = "Fuel Rail / System pressure too low";  }
		else
		if ( digestHex.contentEquals("4beafffeedcc6800f234614440eb153f7ca819c8b0d4a6cf996dc576d4b411f7")){ faultDescription = "Fuel Rail Pressure Regulator control circuit";  }
		else
		if ( digestHex.contentEquals("9e40704ab56ec5d4bb37ba603046ab4a2f7caf87513c1a79a758311f5b8b2a68")){ faultDescription = "Air Mass Flow sensor circuit";  }
		else
		if ( digestHex.contentEquals("087c7e8a6b1e6130bf558dc6f8b90c5dca183692370d2214d28f4e6b2fb57e72")){ faultDescription = "Manifold Air Pressure Sensor circuit";  }
		else
		if ( digestHex.contentEquals("092ca7d9153967449f30927bee2618b3949ff4b64c274d06996a0e5c96566fd7")){ faultDescription = "Intake Air Temperature circuit";  }
		else
		if ( digestHex.contentEquals("d8feae86a56ee112c66c3a1f0e9ee32d5db818fbd8ab0c1231d218a2da63e509")){ faultDescription = "Engine Coolant Temperature circuit";  }
		else
		if ( digestHex.contentEquals("cbae9272dd5feb2d98249cf50fa59de5ab893f242074086d3b48ec488ecb89db")){ faultDescription = "Throttle pedal sensor track 1";  }
		else
		if ( digestHex.contentEquals("89a5015809163cff315bdfcc9a9df10f4bfe764ceeb32de4c23342d476dca83c")){ faultDescription = "Upstream oxygen sensor circuit";  }
		else
		if ( digestHex.contentEquals("99429ed4a8e9cb168d233295f80240bb3666362f5a6bedfa8280a5e34351b02f")){ faultDescription = "Upstream oxygen heating circuit";  }
		else
		if ( digestHex.contentEquals("0eda7ad50c53d9749ab33213b832963e822e78971be9d5051cbd2502ff9208cf")){ faultDescription = "Downstream oxygen sensor circuit";  }
		else
		if ( digestHex.contentEquals("59d8c97bc7c5fd9cafb352aaaabc57848bc8f111a7dc774711583c1bcca6e562")){ faultDescription = "Downstream oxygen heating circuit";  }
		else
		if ( digestHex.contentEquals("f345b5c0a9564e9e980ee01623479e47aff264657283aed8b0a23ccbe5fa7f63")){ faultDescription = "Fuel Trim Bank 1";  }
		else
		if ( digestHex.contentEquals("7105aa72c4b25b96190c1c3f54d8214ae208155fc78d0222a8edcfe8a0fd9e32")){ faultDescription = "Fuel Water Sensor circuit/Water in Fuel";  }
		else
		if ( digestHex.contentEquals("df5db09add903257398b236ac6c4925591a2ffc29bdc36de1247a98f61283fdb")){ faultDescription = "Fuel Temperature sensor circuit";  }
		else
		if ( digestHex.contentEquals("b363d3663c427cff507321ff99652c6b09ff695c8414e19a27783cb86eded9fd")){ faultDescription = "Fuel Rail Pressure sensor circuit";  }
		else
		if ( digestHex.contentEquals("78db6900f0f1fa75576118ea93e405fc6471692d38de8c1570a809c9c6c6cd98")){ faultDescription = "Injector circuit";  }
		else
		if ( digestHex.contentEquals("36d855ba6399525589314e7e52f23307aa51c0714c1c7a8c9a1d5d88f2e5422f")){ faultDescription = "Injector circuit cylinder 1";  }
		else
		if ( digestHex.contentEquals("958ad0c40a6f788e9c7c597ead86d3a685bdff10e218e26a12806f52643a6bd0")){ faultDescription = "Injector circuit cylinder 2";  }
		else
		if ( digestHex.contentEquals("dfc5d1cf44f988768ab3ad270a559290b2fe0eb4e048b5f8b6ee684be26f4005")){ faultDescription = "Injector circuit cylinder 3";  }
		else
		if ( digestHex.contentEquals("b09e3148b1e82b80f120f0fc0847a324f73c7edfd77f4526e4c3b0ff9f33535c")){ faultDescription = "Injector circuit cylinder 4";  }
		else
		if ( digestHex.contentEquals("5214152316b4dc69fe19d0e5a1573cbeb255a8a584bb28b585dad642b3a2d3b8")){ faultDescription = "Throttle pedal sensor track 2";  }
		else
		if ( digestHex.contentEquals("8aed76015a7572437f6157401366ce4fb2f267854853d8af7351a504e78eea01")){ faultDescription = "Throttle pedal sensor track 1";  }
		else
		if ( digestHex.contentEquals("133dab98f8442529b5f748c23efe1dde328924c7f171b06b88c2c642b7e37f27")){ faultDescription = "Fuel Low Pressure Pump circuit";  }
		else
		if ( digestHex.contentEquals("4b2a7017646818e483d8219e1a762a155e95617868f848c9093e2b5bd3c9b7c2")){ faultDescription = "Manifold Absolute Pressure/Barometric pressure circuit";  }
		else
		if ( digestHex.contentEquals("d8fa761ec147f6e3f5dfdba771628e984d946a98ca45190f3d21050e7257a24a")){ faultDescription = "Turbo Boost/Intake Manifold pressure sensor circuit";  }
		else
		if ( digestHex.contentEquals("6550c68ab6c11564efbe7140b69b1707a4b67c1ace2a5e023f06f1693806b1ca")){ faultDescription = "Turbo Wastegate control circuit";  }
		else
		if ( digestHex.contentEquals("4fa1ca94d68936542d520eed6f40d6ab6f5d33a2447b50146af8a16716fd8b92")){ faultDescription = "Misfire on undetected cylinder";  }
		else
		if ( digestHex.contentEquals("5601bfbe9970b58456bec15af819e4331749a2995097a6e09e7f01ffdcb011bd")){ faultDescription = "Misfire in cylinder 1";  }
		else
		if ( digestHex.contentEquals("9ddd6e520b9cc56a9820d97f323e720938cb3469d7260436150b8ea816bb05e3")){ faultDescription = "Misfire in cylinder 2";  }
		else
		if ( digestHex.contentEquals("a2ee179c71c0d98dcd86c781228831b7f7bbe6daa5d4a15e0a64e084c64eb283")){ faultDescription = "Misfire in cylinder 3";  }
		else
		if ( digestHex.contentEquals("95c403193712e752290f27b9da1126f268195bff71565d47f6ca2a372314a6c2")){ faultDescription = "Misfire in cylinder 4";  }
		else
		if ( digestHex.contentEquals("40c730fdbd42194ab00664c5cd5fee13786b46ef6e740e3daf302e1f9271befb")){ faultDescription = "Misfire with fuel level low";  }
		else
		if ( digestHex.contentEquals("f0e06a22ef8633e81a078aaa9891e8fcc69e118fe3b5bd559bdcecc3cb88d88b")){ faultDescription = "Crankshaft learning target position";  }
		else
		if ( digestHex.contentEquals("d0680ec0657e7ccb592736c69b8dd1103c2bed0b4f761a7c747e60c8e95ea26d")){ faultDescription = "Knock Sensor circuit";  }
		else
		if ( digestHex.contentEquals("04db86cd33cc3406440d506e5e667ccb1a15296106648ca796f2b64dc987745a")){ faultDescription = "Crankshaft Engine speed sensor circuit";  }
		else
		if ( digestHex.contentEquals("9c8d25f39bb263ba4ddd0d1f4b4fe3cdadf63ab6a881dd149f64ee2ead09d46b")){ faultDescription = "Camshaft sensor circuit";  }
		else
		if ( digestHex.contentEquals("26b33a1336b91f79d040a635e10c279125d3c06a09f6d481152c22ea1bd0f268")){ faultDescription = "Ignition Coil Control circuit 1 / 4";  }
		else
		if ( digestHex.contentEquals("feee10b90cc2be4ead3e1dd70f929147e2e2fe1b11deaca575625c14c9e06c65")){ faultDescription = "Ignition Coil Control circuit 2 / 3";  }
		else
		if ( digestHex.contentEquals("4fbfec7ebd94dcb5a3c800da01ceb1ab8210383416e6a0b86ead143fed24e887")){ faultDescription = "Glow Plug circuit A";  }
		else
		if ( digestHex.contentEquals("b177872465260b67b3270cad09bc9fbaf5ec5ca877e67d3704854e3bbbd842d7")){ faultDescription = "Glow Plug Lamp circuit";  }
		else
		if ( digestHex.contentEquals("8cf5908d02dd044cbd2bf08edccdcb627bbc478bc36d11a2dc66d4a7574f0467")){ faultDescription = "Glow Plug circuit B";  }
		else
		if ( digestHex.contentEquals("48a81203d4775bc23ae4b7974041ab45b40de79ea2fd3719ff549b43171b3e06")){ faultDescription = "Exhaust Gas Recirculation Flow";  }
		else
		if ( digestHex.contentEquals("85afc41257a02e142219770029fd4fc3dadc9cbe6e92efae65a92a64af0c7d5a")){ faultDescription = "Exhaust Gas Recirculation control circuit";  }
		else
		if ( digestHex.contentEquals("fa321b3c3f67d149315540d02c1dc4dac30bc6a6843dfbad450a068f528e8310")){ faultDescription = "Exhaust Gas Recirculation sensor circuit";  }
		else
		if ( digestHex.contentEquals("cce70feeb0aaebc62343b59f2c6fe61a1eae296390e89049a3b9f6da0479b850")){ faultDescription = "Secondary Air Injection Relay 1 circuit";  }
		else
		if ( digestHex.contentEquals("0eb493a65199b4f097d493f9d3fd2ad0151c7d0b98140cddc0796a03baad3505")){ faultDescription = "Catalyst efficency below threshold";  }
		else
		if ( digestHex.contentEquals("dcbfe4da9d7262ae0cf7892052a6ab1ce0b455ec1dec51b0eeaaf5c7c0c54c56")){ faultDescription = "Evaporative Canister purge valve control circuit";  }
		else
		if ( digestHex.contentEquals("c83788aa95e6e36c8fa57e25e44eb107131918834574c39e92271a1f73f83c32")){ faultDescription = "Fuel Level circuit";  }
		else
		if ( digestHex.contentEquals("1f8ab24a894ed7382d2768c57b1eb35c348b347ff63b200dd5974cba79f8e78c")){ faultDescription = "Fan 1 control relay circuit";  }
		else
		if ( digestHex.contentEquals("9a1d9f5d467ad60c2a30d7dac6a783b1f192cd2c348ffd41b6b27b34dfc92e1f")){ faultDescription = "Fan 2 control relay circuit";  }
		else
		if ( digestHex.contentEquals("02fbb28c5d350d64c24624613972a55baac38c335247e280485e1885c9a65112")){ faultDescription = "Vehicle Speed sensor circuit";  }
		else
		if ( digestHex.contentEquals("88314c6f924dfd1bb53130b512fc32b38fc5ca723e939a2e25ca38e3ba5d6abf")){ faultDescription = "Brake Switch circuit";  }
		else
		if ( digestHex.contentEquals("a87643e6a1acb8866c7ce9b41467aef738dc61d863bda14eb09bf0af91c12967")){ faultDescription = "Immobiliser - Key Code Not Recognised";  }
		else
		if ( digestHex.contentEquals("c43bd009862080ed7f271ccb0c893f731c6ba85f4d32d98b15cf74a519c07f40")){ faultDescription = "A/C Refrigerant Pressure sensor circuit";  }
		else
		if ( digestHex.contentEquals("cfddca9ca1dd571fa65ed35caeaae9a87b72c4472b53044e24d70aab7dc355f7")){ faultDescription = "ECM Input Voltage";  }
		else
		if ( digestHex.contentEquals("0750a490c31637cddeaedd83273c68245127e1229b1df8c5664f8ce166d17b1f")){ faultDescription = "Cruise Control/Brake Switch circuit";  }
		else
		if ( digestHex.contentEquals("b80ed95518d2aaf59d68afe7bbf1195a099991e0b2a47500206b6a5a194302c0")){ faultDescription = "Cruise Control User Controls circuit";  }
		else
		if ( digestHex.contentEquals("3424d66e0bfd2af3ea5242a1f63c39ea9237b53cf1fdc553f3bf3018cfdf14da")){ faultDescription = "Cruise Control Buttons Control circuit";  }
		else
		if ( digestHex.contentEquals("bfa3bd0ef815a447a4c58bc66848010405102c159d47b0aba2b1b87e71d52916")){ faultDescription = "Thermostat Heater control circuit";  }
		else
		if ( digestHex.contentEquals("74b627741158a4f40c3b4d5466f52f9cf683c30d2ef3be6e79247289d8f5b809")){ faultDescription = "ECM Internal RAM Fault";  }
		else
		if ( digestHex.contentEquals("7c6a80c8afadd5efa17d2d32d37f6d45d4d0cbb4b284e958deacba467fcaa18a")){ faultDescription = "ECM Internal Processor Fault";  }
		else
		if ( digestHex.contentEquals("806f8c7a7d545b5fae214dcbcab6740f948040e93713bff37c4689b37f21d526")){ faultDescription = "Sensor supply voltage A";  }
		else
		if ( digestHex.contentEquals("467ad3f8b105c63126b2a65c9db6defa28d1a4247163c78950d07b96ebd1d3fe")){ faultDescription = "Sensor supply voltage B";  }
		else
		if ( digestHex.contentEquals("0ea7f9c7da68ebb822737baab65fee94aa1a17a18e9c565bd71d60e0bb921a61")){ faultDescription = "Unknown?";  }
		else
		if ( digestHex.contentEquals("38c57ee917ac672943fb489ed08bb180e7cec75f8d6814336ca810c833bb88a5")){ faultDescription = "Fuel Pump relay circuit";  }
		else
		if ( digestHex.contentEquals("efc1e86c186913f7c1d64282e3ffe08e9204b3508921605949d4f13f98c7f422")){ faultDescription = "Immobiliser - Fault";  }
		else
		if ( digestHex.contentEquals("77b03f4d0c9b531bdf2d5f21abc0dbd2819a9f2f2bd60ea1a3700d60ebd0db19")){ faultDescription = "Power Steering circuit";  }
		else
		if ( digestHex.contentEquals("8a56f966089c1fa967b2c8c470e9d3595917d32ffaad186803538a330a71f5a2")){ faultDescription = "Throttle Flap Actuator circuit";  }
		else
		if ( digestHex.contentEquals("c898544cfc34904581cdf374d5722bdce38f14f9e672db63d8ad820f1abb4fee")){ faultDescription = "Sensor supply Voltage A";  }
		else
		if ( digestHex.contentEquals("0da90f4eeb5a13feec3aedf8ba9d278782182f5c1199584338569c3a482b9cb8")){ faultDescription = "A/C Relay circuit";  }
		else
		if ( digestHex.contentEquals("64bc8b6730b2b6185203e1d0291d03a4e5a4653c36c09dadd2725e48fb6f0351")){ faultDescription = "Malfunction Indicator Lamp (MIL) Control Circuit";  }
		else
		if ( digestHex.contentEquals("6c4c22009a4c4284854b128452bb44c033bf36951de8d5d52c4a9ba887785331")){ faultDescription = "Sensor supply Voltage B";  }
		else
		if ( digestHex.contentEquals("c30f6acc52955ba9a98ea2dcbbd567caddc48a04311d867d813246aa633a8719")){ faultDescription = "Engine RPM circuit";  }
		else
		if ( digestHex.contentEquals("46f73a8fa52125d814816525cb71ddf2d6ec9e15b0f33a2819cf260cf6eb7cf4")){ faultDescription = "Engine Overheat Lamp circuit";  }
		else
		if ( digestHex.contentEquals("171134bc3f97f711bc716f8829a87df20fb1eef1b18085232c46d08e00168bdc")){ faultDescription = "Fuel Level circuit";  }
		else
		if ( digestHex.contentEquals("7d6c4345ad9b7c5283edc6aaa99be636a4068d56d57cbb736af9a78680484e41")){ faultDescription = "ECM Main Power Control relay";  }
		else
		if ( digestHex.contentEquals("1559c62e701ee6318c6bf06a8a07023898aee8f59267badf35dc135f1586448e")){ faultDescription = "Brake Switch circuit";  }
		else
		if ( digestHex.contentEquals("0b9fb430fe17c8ec177a00cb8701ce024f18f1cedb813fe31ff4f5c99d870784")){ faultDescription = "Clutch Pedal Switch circuit";  }
		else
		if ( digestHex.contentEquals("d3dfa5b85e211136c5b0b97bf32f13ec2e5170c8f9cd0ceda8a324e3b771bd3b")){ faultDescription = "Engine Coolant temperature sensor circuit";  }
		else
		if ( digestHex.contentEquals("e37258477e33d1af7bcb8a873f0f8a12d392c207d21db348919280f877a728d1")){ faultDescription = "Ambiant Air temperature sensor circuit";  }
		else
		if ( digestHex.contentEquals("43f9f3e9334ef5faeb3f01a8d68b3caa9aa3241188beec75f620b182cfec62fa")){ faultDescription = "Manifold Absolute Pressure/Barometric pressure circuit";  }
		else
		if ( digestHex.contentEquals("9233500f2fa2606c0ffec90e78d53b8485bb1621e40b6c8661e15a7d2a116a20")){ faultDescription = "Intake Manifold/Turbo Boost pressure sensor circuit";  }
		else
		if ( digestHex.contentEquals("2a7ceb15ce7a0b441062d05fdf3ec62a5f61bedc438d9d4d3fbc86311f129bdd")){ faultDescription = "Fuel Temperature sensor circuit";  }
		else
		if ( digestHex.contentEquals("d132b2be1d1d0c7db6b650bbece9f11a101725816d61d91eca0b0a010e940cad")){ faultDescription = "Mass Air Flow sensor circuit";  }
		else
		if ( digestHex.contentEquals("3353336d33f8b8f7b07e216cdce87d32697bc41606f27f3b279309779b9dd8d4")){ faultDescription = "Crankshaft Engine speed sensor circuit";  }
		else
		if ( digestHex.contentEquals("2f4c05531cfa9682327d787a393888f693bbd90ce2b476823636839e3c020ac1")){ faultDescription = "Camshaft sensor circuit";  }
		else
		if ( digestHex.contentEquals("eadc8dc67a34c70e4982979a6b8b288cd5f68672537644a8651b5c8da8b00a35")){ faultDescription = "Fuel rail pressure sensor circuit";  }
		else
		if ( digestHex.contentEquals("617a57314a51217e5572e2cf1b8a193f988cebd53201ff3fc0379dc4ce88d0f2")){ faultDescription = "Throttle pedal sensor track 1";  }
		else
		if ( digestHex.contentEquals("7e0f7895fe45e1d72ea6071756ef543997f38f12b04f315afb5bb58365b8c46e")){ faultDescription = "Throttle pedal sensor track 2";  }
		else
		if ( digestHex.contentEquals("9eb5f34f4f6703454bf78e6bb5e9ffdabf5f3725b3f1cb6cb22c2971ad3515fb")){ faultDescription = "EGR valve position sensor circuit";  }
		else
		if ( digestHex.contentEquals("6af6582c7298a54a0b960e9cb213830bd2e9d6f90aa4821cbf85ea4fa489a3f3")){ faultDescription = "Sensor supply voltage A";  }
		else
		if ( digestHex.contentEquals("420b02df81ec395670b787b1c2887822be521f73acd660dc5d3982798c0963c8")){ faultDescription = "Sensor supply voltage B";  }
		else
		if ( digestHex.contentEquals("6ebb1502d47b8ed64574dae1aab345d0f19352d8f2e943d4130338354e297401")){ faultDescription = "Vehicle Speed sensor circuit";  }
		else
		if ( digestHex.contentEquals("db21d4f440e7ff04fbf8c1fddc0ee75381151ed098e4c78c832e23e5f9bb2df9")){ faultDescription = "ECM Main Power Control relay";  }
		else
		if ( digestHex.contentEquals("1a2ce17326b84667616c5e1c15bf565cf7bcd51a5283ddfa9481db4102413bb9")){ faultDescription = "EGR actuator control";  }
		else
		if ( digestHex.contentEquals("3bf9c50454575d64888f32ed10714d6a6170275fab7f5ffb3f10b6174072fcac")){ faultDescription = "Glow Plug pre-heating relay";  }
		else
		if ( digestHex.contentEquals("c0251870e0eab4271ad3d532c94abe3aeaf2a3c52d2bc2db474690db0d9e0676")){ faultDescription = "Fan 1 control relay circuit";  }
		else
		if ( digestHex.contentEquals("dc758b73f5c1fba531c12701593de95e4f6b8c00501f9e090ae6b52203b96579")){ faultDescription = "Fan 2 control relay circuit";  }
		else
		if ( digestHex.contentEquals("8f6cd1edc63d631d19621a2c4b9dd9058715cd7ecfc43522c7c1de14b2ee990c")){ faultDescription = "Power Steering control relay";  }
		else
		if ( digestHex.contentEquals("e91a68f4d5bcd1fa0691d331eb0e41c5851954333cd2200b9a14ae54a6e0f0b8")){ faultDescription = "A/C control relay";  }
		else
		if ( digestHex.contentEquals("e27b024d311b41c66854fe1d1abebfb0316922779ae83dcee0e595d5e9578ea1")){ faultDescription = "EGR valve circuit";  }
		else
		if ( digestHex.contentEquals("13ad619042a39b3bcacbedd476be946bc374055c8f42ce55c5a550da2c926d22")){ faultDescription = "Glow Plug Lamp circuit";  }
		else
		if ( digestHex.contentEquals("02a54d30101a6da63ee0070a89d03195d5c5327b93e0f9879bb49d8b55b50fe8")){ faultDescription = "Malfunction Indicator Lamp (MIL) Control Circuit";  }
		else
		if ( digestHex.contentEquals("d87c7be135da8fde553e489b47cb2d5476e7ad9e2ac4c8cbd97b0e6c9cc59481")){ faultDescription = "Engine Overheat Lamp circuit";  }
		else
		if ( digestHex.contentEquals("c3734bd159bb992461ed1fb2fa52dcec3b63d69c5ea90a9243d3a9b3a21200f8")){ faultDescription = "Alternator Lamp circuit";  }
		else
		if ( digestHex.contentEquals("ffbc86eca04f4ec08a7d929005c564807db968d37427dc50936e197491dd9c3a")){ faultDescription = "Fuel Low Pressure Pump circuit";  }
		else
		if ( digestHex.contentEquals("bec86388e4856c8b2b4633755151600ae9948bbbc1340f17401b075a89911da1")){ faultDescription = "Glow Plug circuit";  }
		else
		if ( digestHex.contentEquals("70aca422154fb323b1b4c3a02868008f27fe08ba75ba47b2cbe1870c96cdd22b")){ faultDescription = "Clutch Switch circuit";  }
		else
		if ( digestHex.contentEquals("cb4aa915a8d7df6d7f17b08e9fb298ddcffe93132f14eaa905d8ac220c6abe54")){ faultDescription = "Injector Circuit cylinder 1";  }
		else
		if ( digestHex.contentEquals("e0495e908097381973e3f947fb671c7833eb322b05a4e57d6c71169689327677")){ faultDescription = "Injector Circuit cylinder 2";  }
		else
		if ( digestHex.contentEquals("01dfb6add2497bfd39afca0f811bc3fb5b22ddb69dcf0aa8bb6183d1beaf55e8")){ faultDescription = "Injector Circuit cylinder 3";  }
		else
		if ( digestHex.contentEquals("2a1fc266b38bdc732747d029a471d6b74aa7cee2a3573816759c31b7bd37dc00")){ faultDescription = "Injector Circuit cylinder 4";  }
		else
		if ( digestHex.contentEquals("bc37160f8075f74f3a9bc016562d6b991b2ee5c23a49d326776e3dd5e3029a55")){ faultDescription = "Engine Coolant Heater 1 circuit";  }
		else
		if ( digestHex.contentEquals("edac1e8e079687df363541a87df17a05e353308d1055da57d139851fd9d90f1e")){ faultDescription = "Engine Coolant Heater 2 circuit";  }
		else
		if ( digestHex.contentEquals("d490980e203f3e1a1c66f1988b803c75646e5a5b5543630b05476abb8a6c65d3")){ faultDescription = "Engine Coolant Heater 3 circuit";  }
		else
		if ( digestHex.contentEquals("e44c64806fb5204eb456c5102e230262751f9dc394cffdaea67687d6dfb50c08")){ faultDescription = "Fuel Level circuit";  }
		else
		if ( digestHex.contentEquals("11076a95b033af0ecc9c0ccb8c0f9815f670cf45964843336fc1acc5bde8d65a")){ faultDescription = "Air Conditioning Control Switch circuit";  }
		else
		if ( digestHex.contentEquals("19fe8223ff01e0947a8c9fe4ffaa75bf4d3d8407be714d811bbf82f495e69946")){ faultDescription = "Immobiliser - Key Code Not Recognised";  }
		else
		if ( digestHex.contentEquals("51b6cc645a1a2863fdd518c4d1fa68f10e4955e2a9dd80b7bd9ebc26fe12108a")){ faultDescription = "ECM Internal Processor Fault";  }
		else
		if ( digestHex.contentEquals("106d206f796b99a7f4ca822da8e444a901e5e6dbd7d1980427d8d44c975f91a4")){ faultDescription = "Intake Air Temperature circuit";  }
		else
		if ( digestHex.contentEquals("0db474e7e9a500446ff9dce3779dea48eaa4782bbf2155eefc02778132e8abfd")){ faultDescription = "Engine RPM circuit";  }
		else
		if ( digestHex.contentEquals("86a1966418b335bdd69737b73770ac78e166b651cfc9f7608425cd2c7ef15b5b")){ faultDescription = "Misfire in cylinder 1";  }
		else
		if ( digestHex.contentEquals("1106f4511db5d3b0222f5ab250ff3755bf345c62a732472fe43aea793fedd96b")){ faultDescription = "Misfire in cylinder 2";  }
		else
		if ( digestHex.contentEquals("4ddd299b21cd8e6365371f7a8e38687017d74e154c1742d5cf56bc04a21d5431")){ faultDescription = "Misfire in cylinder 3";  }
		else
		if ( digestHex.contentEquals("2ce225f455a3d45d5b2b83a2da81d29530ac2d612acbf1ee0211b2e6b341ec88")){ faultDescription = "Misfire in cylinder 4";  }
		else
		if ( digestHex.contentEquals("a52a1c37b9737a53ddff30e5fd80d3199054241bdfeb243980a06ca23d801b26")){ faultDescription = "ECM Input Voltage";  }
		else
		if ( digestHex.contentEquals("7e3b626bf0fd2a5c3195f31b34c87a20e97fba5e265e802b648a4def07d2b2b3")){ faultDescription = "Knock Sensor circuit";  }
		else
		if ( digestHex.contentEquals("a52f8f7d13f5808eb92b679ebece5f333b67300545fe9b8f3a23f83b24817276")){ faultDescription = "A/C Pressure sensor circuit";  }
		else
		if ( digestHex.contentEquals("b3b14f7aaf0970b04a12766b5fc1189706b49ab4942e7f65d3299c9da0b24c81")){ faultDescription = "Alternator Lamp circuit";  }
		else
		if ( digestHex.contentEquals("f6d7d688dc06a8df0daa070e69b55f4fe7134700f67207769c05bde808a19596")){ faultDescription = "ECM Internal RAM Fault";  }
		else
		if ( digestHex.contentEquals("649ed3237fb74653fcc5bb01d5f1590cd3a898600753675f6761e7298a1a719c")){ faultDescription = "Brake Switch circuit - single contact";  }
		else
		if ( digestHex.contentEquals("d7fa6e4e955c1644712936a7f61e3369400608f2b8be46ad8b564472768aa3e3")){ faultDescription = "Brake Switch circuit - both contacts";  }
		else
		if ( digestHex.contentEquals("5e38cbc943ed43c553588358f036d6bb86b3eb9ef78d1e2fb6dfbcd2b55997fd")){ faultDescription = "Cruise Control User Controls circuit";  }
		else
		if ( digestHex.contentEquals("62d633152d008e7504511dea3ba9a010fcf23fa5b5cdefdb02b2e3fc6533c4d6")){ faultDescription = "Start-Stop circuit ";  }
		else
		if ( digestHex.contentEquals("4fb3c22af93a1d06bb6ed842a12e8ddf51518efcb98aa66d1cdb9e4d38e6ace5")){ faultDescription = "Unknown?";  }
		else
		if ( digestHex.contentEquals("a3b7a3d3b510fcbe2e6a0ca31dcb3fc80a9cc0b71d2c8ae92f0c2bf142b6a0aa")){ faultDescription = "Unknown?";  }
		else
		if ( digestHex.contentEquals("361dc65adec58012a2443f0962bd511b37b228754b53ead53e576c184d0ddf0b")){ faultDescription = "All Injectors circuit";  }
		else
		if ( digestHex.contentEquals("dba4512a04f6b20cc9800add88a33462d9feb9be3218bd5d2d06537efa7f7ab1")){ faultDescription = "A/C Pressure Regulator circuit";  }
		else
		if ( digestHex.contentEquals("d4e77b4d5d230ddba2d467c6fe075a5c7ca732723d8b4837cc2cad86c660160b")){ faultDescription = "Fuel Rail Pressure Regulator circuit";  }
		else
		if ( digestHex.contentEquals("b6df1bc6ef58d279db94c86af45742e787a8bbdc8878f7e8be5b1fa310cb8358")){ faultDescription = "LPG Level circuit";  }
		else
		if ( digestHex.contentEquals("03175fa739ef4665fa7f1cb8c855cfa975230b931b59b1ffa3e9fbe6c7aa4588")){ faultDescription = "PTC Heating Element circuit";  }
		else
		if ( digestHex.contentEquals("6773833ce83d6a62797c67cc071fead35d93ad424bde11626e2b43db1c5b668c")){ faultDescription = "LPG Gas Pump Relay circuit";  }
		else
		if ( digestHex.contentEquals("0472720b9eb835f05f934ebdfbf6310af59a688baaef2653f93e59038122670c")){ faultDescription = "Engine Coolant Heater 1 circuit";  }
		else
		if ( digestHex.contentEquals("ecc7dfba974c7669ce7deac4b20c6c58c203ccf0df61be18db0c521827c46004")){ faultDescription = "Engine Coolant Heater 2 circuit";  }
		else
		if ( digestHex.contentEquals("eb9b31733d9f042fe1708b527266faa25a53e424e8b02a8e193dd810190a823b")){ faultDescription = "Engine Coolant Heater 3 circuit";  }
		else
		if ( digestHex.contentEquals("e447bb00706359c0ed027c710788df837e42a24c9e604302dfa6dcf10b11c32b")){ faultDescription = "Throttle Flap Actuator circuit";  }
		else
		if ( digestHex.contentEquals("1f857e270a102b5cd04f879790da3d4535541d328ca7eb072b20a2264b9f8001")){ faultDescription = "Throttle pedal sensor track 2";  }
		else
		if ( digestHex.contentEquals("250fa58fbbb2d14f330d953bdfe0b6b2aa6fe7f8bb82b2dd99384613d16b4d5b")){ faultDescription = "Barometric Pressure too low";  }
		else
		if ( digestHex.contentEquals("6343965d9503029af3b6dbf92afc2d9e1e915175a8901c3c4121bc87cf17f34f")){ faultDescription = "Fuel Water Sensor circuit/Water in Fuel";  }
		else
		if ( digestHex.contentEquals("fc7b96a97290f2b64a7b16d485c6ae3577d165df7c0fffbfe7245af16d7acd29")){ faultDescription = "Alternator output voltage";  }
		else
		if ( digestHex.contentEquals("1318eea1f1b058e07121124dd2c421a534dc0f927fab5c5be87b47e67d8a03e2")){ faultDescription = "Engine Coolant pump relays circuit";  }
		else
		if ( digestHex.contentEquals("f997588c1ddd7ef5f64682106aff700f8a645a1d6014579d264c3b5844cf2fc8")){ faultDescription = "CAN Bus fault";  }
		else
		if ( digestHex.contentEquals("8f94eec5a3938f561f2841312b4850672e1e6f6bf5db04dc8e62740cfd96d99e")){ faultDescription = "Multiplex Bus fault";  }
		else
		if ( digestHex.contentEquals("a182c85079bb34bbd9fb42ec918f3f4fac7015d5dd0a1a97457a5979e65e434c")){ faultDescription = "Auto Transmission multiplex bus fault";  }
		else
		if ( digestHex.contentEquals("948516affa9dfc960ee016253a1079e2ba3960b357e96657a037974c1c8e4d29")){ faultDescription = "UPC multiplex bus fault";  }
		else
		if ( digestHex.contentEquals("f8dbae663bbd4ef11c9690aadbe3585919bad0dc65859ee95af268eb1bf42f03")){ faultDescription = "LPG / CNG multiplex bus fault";  }
		else
		if ( digestHex.contentEquals("dc7ce64149eea527788c83703078baa5ea0b8cc2c7f86012c23455ca91f3ac5a")){ faultDescription = "EPS Multiplex bus fault";  }
		else
		if ( digestHex.contentEquals("61678f8a8859db1b2c621065341798eca63a0d3ae0544a7759361a1094754760")){ faultDescription = "Instrument Cluster Multiplex bus fault";  }
		else
		if ( digestHex.contentEquals("ae8e90375e052b2f90735c2cad4528bed820e07bf057665b4e4a4ee27ca46cf5")){ faultDescription = "UCH Multiplex bus fault";  }
		else
		if ( digestHex.contentEquals("dc78cc2b9ea791ff5050f09a778454b612e7581d654797b320f2aa21ce828503")){ faultDescription = "Inconsistent/Implausible data from Auto Transmission";  }
		else
		if ( digestHex.contentEquals("4e8d88508a1453647f0bfbda7edcb5b57613f9ef6bf12901b0d7d9541959713a")){ faultDescription = "Unknown?";  }
		else
		if ( digestHex.contentEquals("3623224691c3988097d2bb2d8976e56df147007d5e749c9d8bc5ddb1ae60362a")){ faultDescription = "CAN Bus fault";  }
		
        // Returns the first matched description or null. Null means the value's digest is not in
        // the chain, or SHA-256 was unavailable. Some matched texts are the placeholder
        // "Unknown?", and one, "Start-Stop circuit ", ends with a space. Both are non-null, so a
        // null check treats them as found entries, and display code that trims or compares texts
        // should allow for the trailing space.
        return faultDescription;
	}
	

	/**
	 * Uses the same hash-and-compare lookup as the engine method, but with the ABS prefix and its
	 * own digest chain, so one number is looked up separately in each chain and can give different
	 * text or null. Many entries share a description: four distinct digests each map to "Internal
	 * ABS Front Right Valve Fault", and several map to "CAN BUS fault". A description alone
	 * therefore cannot be turned back into one code.
	 */
	public static String absFaultName( int faultValue ) {
		
		// Null doubles as the result for a missing algorithm and for a value whose digest appears
		// nowhere in the ABS chain.
		String faultDescription = null;
		
		
		// Each call gets its own digest object, so concurrent ABS lookups do not share an
		// instance.
		MessageDigest digest = null;
		// A failed getInstance goes to the catch and ends the method early; the hashing below
		// relies on digest being non-null.
		try {
			// Returns a new, empty digest object on each call, like the engine lookup's request.
			digest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// The trace goes to standard error; the caller only sees the null return.
			e.printStackTrace();
			// Leaves before the reset and digest calls, which would otherwise throw a
			// NullPointerException on the still-null digest.
			return faultDescription;
		}
        // A new instance has no earlier input, so this leaves the hash unchanged.
        digest.reset();
        
        // Hashes the ABS prefix joined with the value's decimal text. Because this prefix differs
        // from the engine and airbag ones, one number gives three unrelated digests, which keeps
        // the three chains independent of each other. For example, value 7 hashes the ABS prefix
        // plus "7"; an int written as 07 in source is still 7 and gives the same text, since
        // Integer.toString does not emit leading zeros.
        byte[] digestOfValue = digest.digest(("RenaultABSCode" + Integer.toString(faultValue)).getBytes());
        
        
        // The result is always 64 lowercase hex characters, because the digest is 32 bytes and the
        // helper pads to twice that length.
        String digestHex = toHex(digestOfValue);
	
        // The tests stop at the first equal digest. Repeated descriptions come from different
        // digests: the four valve entries for each wheel carry four digests that differ from one
        // another, so each can match its own input. There is no final else, so an unmatched digest
        // leaves the result null.
        if ( digestHex.contentEquals("ea517ca9b4edded1a65143b637c4b861614b5bbaf38fbe6e0cc12aa78f6cbf72")){ faultDescription = "Computer supply";  }
        else
        if ( digestHex.contentEquals("030051362f1cce25098b6352887634af10bfe08ad162e89ee8ab98acf2a0b603")){ faultDescription = "Front Right Wheel Ohm fault";  }
        else
        if ( digestHex.contentEquals("2f5e8889882dc8bdfff86461196abdc6fe5ec01f463bd646ddb8add162fd6c85")){ faultDescription = "Front Right Wheel long term signal fault";  }
        else
        if ( digestHex.contentEquals("7cac240c0564384f2b3b0de60aaf8214ba5ef4a91e2e241d478d096d1280c4d5")){ faultDescription = "Front Right Wheel signal implausible";  }
        else
        if ( digestHex.contentEquals("282bdb43be9342319f7035790dc4145e0e5f1cbba1ebb4f203dbff1bd10d3d0e")){ faultDescription = "Front Right Wheel speed sensor circuit";  }
        else
        if ( digestHex.contentEquals("98851f97ddac662e0746a43d3ecdf7def2a8577ffe2f38a15ebef7c2ff657cee")){ faultDescription = "Front Left Wheel Ohm fault";  }
        else
        if ( digestHex.contentEquals("7bf99e0a8d27ccfe8ae76f2b0a044c52b82b376bf3e29178d43d82e00bcd272c")){ faultDescription = "Front Left Wheel long term signal fault";  }
        else
        if ( digestHex.contentEquals("175602d98ce598273b873437b7ec99c890344c6b7bd3d64152ecfbcbc2f41fbd")){ faultDescription = "Front Left Wheel signal implausible";  }
        else
        if ( digestHex.contentEquals("2adf895788a02779b754a434fc9fffdb31fde8b05d4ea050ad98f313ba5c66b2")){ faultDescription = "Front Left Wheel speed sensor circuit";  }
        else
        if ( digestHex.contentEquals("ac912ac5862bc1dd28786a8340d9dd685cd6576955c75b7ed4308a389cc246c0")){ faultDescription = "Rear Right Wheel Ohm fault";  }
        else
        if ( digestHex.contentEquals("2bfd30e0c78e81b8b15d5677acf1aaad2386296b909a78334946f94aaa6ccdc5")){ faultDescription = "Rear Right Wheel long term signal fault";  }
        else
        if ( digestHex.contentEquals("50c783d5ec3bca37c37cc573a1ebd68e5e19f57bc4383a946818a684c1aca81b")){ faultDescription = "Rear Right Wheel signal implausible";  }
        else
        if ( digestHex.contentEquals("54c859f2c84e1a5a287a5093e072fcbf8c147ff37a810e528f514be0351847f9")){ faultDescription = "Rear Right Wheel speed sensor circuit";  }
        else
        if ( digestHex.contentEquals("3bf408ab241728daa4f54f9f61a8897a4e81536398f997dc6bbee6d54142b7a3")){ faultDescription = "Rear Left Wheel Ohm fault";  }
        else
        if ( digestHex.contentEquals("c95fef1eeaaae1a64b7d19affc04fed412f55aea6a7628b5bf2e7fa6941abb6f")){ faultDescription = "Rear Left Wheel long term signal fault";  }
        else
        if ( digestHex.contentEquals("0f50787299d763037434adc7b099c8cdc80b6378f0cb25ced944316ff9055b16")){ faultDescription = "Rear Left Wheel signal implausible";  }
        else
        if ( digestHex.contentEquals("d9026aa6832892b6e14eb5e07c5e08006d6261ed318bda6ad10b377e34d5b78f")){ faultDescription = "Rear Left Wheel speed sensor circuit";  }
        else
        if ( digestHex.contentEquals("30665c39d156073afd7992e6c085c664acdcfe52d573b5373113c005e10dec6f")){ faultDescription = "Unknown?";  }
        else
        if ( digestHex.contentEquals("1a29de12bb287799b4b02f10a71db81353e03609789f02367eeae63014b0be4e")){ faultDescription = "Front right wheel target";  }
        else
        if ( digestHex.contentEquals("a2c0c0f853776fe899eb190cc485cc48f28e238e992ba280c90987c220921c5a")){ faultDescription = "Front left wheel target";  }
        else
        if ( digestHex.contentEquals("9682a72907e11415589fe861148f0e6abcdf43fef42a21e6c184a1e223c561da")){ faultDescription = "Rear right wheel target";  }
        else
        if ( digestHex.contentEquals("c04efa1ccd26924fbc8cab8677a80d779c61425abfcbe80f508fb6c2ad986ead")){ faultDescription = "Rear left wheel target";  }
        else
        if ( digestHex.contentEquals("1bd2f25d0a4984f328a2d5e9092d5bfc65952adfbde00d0c551ddfe31fc6056d")){ faultDescription = "Unknown?";  }
        else
        if ( digestHex.contentEquals("12179aa2af24bf8a8f42935b812d12f25e71ce05e56e775ef0c2be65a82407c2")){ faultDescription = "Wheel speed inconsistency";  }
        else
        if ( digestHex.contentEquals("f97c8bc33b29984fe11fa8c74063254a54237e4f7b5aca1c534e9e12030e2068")){ faultDescription = "Internal ABS Front Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("3584a3bd518d3253047983516b3528331ef2e5a2663e532cbda3d22abaa6a2c5")){ faultDescription = "Internal ABS Front Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("8036877ecbe705702c1cc0b67ac2aa2c1a4e5a4fc8856e0dc72aebf6cf703c10")){ faultDescription = "Internal ABS Front Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("aab3933762e626273f11bf2be07c67cc0478df87a1de4ee2a26a4f833758aeec")){ faultDescription = "Internal ABS Front Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("6a62ea5ea13d018a8eff5b8236a882440b499653ddb37d77ec8fb9906bd9506f")){ faultDescription = "Internal ABS Front Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("2ce99f73b927a491147ff2a58818f4573dc6f305124571b7b2b8f2bd7949eb62")){ faultDescription = "Internal ABS Front Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("b21a526424d1ab8f2490f2464f5e14183a8aac0f7d1f9c01dc6ab9959d2cac9e")){ faultDescription = "Internal ABS Front Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("aa0907e72b10f573dc418cbea684d8c5f6b4416f8fbf7eb734dd6fc9c7503e9e")){ faultDescription = "Internal ABS Front Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("f3d4e8574ac4e41f90b9791553cc6abc869bee7d1ed2532ca89d8e9f4ecb59ec")){ faultDescription = "Internal ABS Rear Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("4af3728feda05ed10d8eaa0ecf0d809be091111ee36f138e0e529a3b012ddfd2")){ faultDescription = "Internal ABS Rear Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("e6a487407f1960c580f986e04252f774006fd191bde3a990a538c01b313991c3")){ faultDescription = "Internal ABS Rear Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("365580e6db5e8b33137215db47d642bbb7748d5837f1a8ce97e917ba33d4e1fa")){ faultDescription = "Internal ABS Rear Right Valve Fault";  }
        else
        if ( digestHex.contentEquals("9f512257a19ed36b50d6ad3691ebfd45feb58910fc2db15643a188aacfe9f60d")){ faultDescription = "Internal ABS Rear Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("59e350a5efc9344c3c7d7f79b3e5e11530caeeb2345483e95e2567f17b0fe842")){ faultDescription = "Internal ABS Rear Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("5f8561feafa8335a9f05f42f2a0c5c9b07241d40548ef7e3bf408ec06e627ae0")){ faultDescription = "Internal ABS Rear Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("283876df3d799cf028de075394e6d4f4c6dd467e1f02e6abbacc9b3b8cd5abaf")){ faultDescription = "Internal ABS Rear Left Valve Fault";  }
        else
        if ( digestHex.contentEquals("271e90b1906cc8169ece9320da050eb7902bda00706d71c45149e190d522ecd4")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("35597264940aac97ef616e324990f02d8fae69a830bec9ef217ebf0f51c13034")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("365c9c5b38cf0c74c7b39088455a3abf4203d94efc268ada30e174c5db30511f")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("08ac9945ef28aa42437d2bd587f159c7c3a9f437bf346dcb26758a3922a03f09")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("fa625190a25d7d9749028986165899c36484261c042e024028f44fb1e71f5a24")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("e2931f1ee0be87ef3b0845a135b9ebfce06dc3336edd279197eb817373871437")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("28a506782f119961429af9bb015fcc3c72f6515774a796ab640e7c0c75fdaf73")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("b2262c62e5c5f25edc42aeac01659c10734420274468918d5d3cb06bee828e56")){ faultDescription = "Internal ABS Valve Fault";  }
        else
        if ( digestHex.contentEquals("24ffbb8d727e0debce386c327555270bf4531172fd845d33e6c3483a76a77626")){ faultDescription = "Power Fault";  }
        else
        if ( digestHex.contentEquals("52a436af9588ad4c7fe5d9cf497c1e9fc4a3c4f3df61581566c7e4d0116d7a26")){ faultDescription = "Input Overvoltage";  }
        else
        if ( digestHex.contentEquals("40ed0e5cbb83874482ca4a8de49b9243b99611c708e8c98d1a490c9385246181")){ faultDescription = "ECM Internal Fault";  }
        else
        if ( digestHex.contentEquals("3895db92673bac6405815e4197af38a17f3b5ff408cf8d50bf5385db96382f4b")){ faultDescription = "Relay Valve Fault";  }
        else
        if ( digestHex.contentEquals("4c63f25e2815e6f5651d8ddfae6443e5b8188323dd03873c93f75a2ecf65cb18")){ faultDescription = "ECM Programming fault";  }
        else
        if ( digestHex.contentEquals("a04f38ac6106d7411f438d0ce9b6b65c252a9c7b04eae70a6cc635a72f7e35da")){ faultDescription = "Brake Switch circuit";  }
        else
        if ( digestHex.contentEquals("748bff83ee9167f8bb023577272a0ac49475cb9b853e0dc6f6f5a542f10a18ea")){ faultDescription = "ECM Programming fault";  }
        else
        if ( digestHex.contentEquals("c8619b7e95724158a72c48b90d31f1eb97d785edb0a285aa1bec38ed208351e4")){ faultDescription = "ESP on/off button circuit";  }
        else
        if ( digestHex.contentEquals("dba988600253ea1b076dd204de5435ea41b1c9941295140771642a6c98080eed")){ faultDescription = "Internal ABS Pump fault";  }
        else
        if ( digestHex.contentEquals("712e770595ca9d2142be46cac3b9aba38cfda5778f3aa6c444e3a4745c64fbcc")){ faultDescription = "Solenoid valve supply";  }
        else
        if ( digestHex.contentEquals("9a3d369133e98a056686cc31b7cf3cdf67d6596971acd615664898c439fd879c")){ faultDescription = "ECM Input Voltage";  }
        else
        if ( digestHex.contentEquals("293c5dba1d19e559b11961100db433f7965e68e0c1f99ad42716121c0980af1a")){ faultDescription = "Brake Light circuit";  }
        else
        if ( digestHex.contentEquals("939b77bb332695aa547c7ac227fc0f953b605a8f2e590617cbbc984ac1a64392")){ faultDescription = "Brake Light circuit";  }
        else
        if ( digestHex.contentEquals("bc5e461c253656da48305429016f5619151a291b1302d9b509c111a0cd7f5c2f")){ faultDescription = "Unknown?";  }
        else
        if ( digestHex.contentEquals("9025304324ad4df5a8cdbd8fe8609073333580bb1034bd2070347a5eb149e3f9")){ faultDescription = "Unknown?";  }
        else
        if ( digestHex.contentEquals("b52887f25db07c3b680dadec2b9122acff0f7a66306a52a342c384ab1dc04955")){ faultDescription = "CAN BUS fault";  }
        else
        if ( digestHex.contentEquals("39f5183963fa6ceda2cf90f7765852cfae98367d91684fa7ed9fc568931f3f5e")){ faultDescription = "CAN BUS fault";  }
        else
        if ( digestHex.contentEquals("29e0299867e6f489441025840c0986306c5698d600e025a88c96f191fcac5603")){ faultDescription = "Injection ECM No Response";  }
        else
        if ( digestHex.contentEquals("093ce8ec8d4d6b8ceaf8b79e3ff787d6874f4dd928760b4fff997b3b92b4a9f0")){ faultDescription = "Auto Transmission ECM No Response";  }
        else
        if ( digestHex.contentEquals("964623492f29063104ba4954d98d1aca5c800803655b5c8222662cd648011e77")){ faultDescription = "UCH No Response";  }
        else
        if ( digestHex.contentEquals("2a28ca51687e401e7d7b417cbd56f0d2dd49ccf4a41bd1d8be9ff65cc88652e8")){ faultDescription = "CAN BUS fault";  }
        else
        if ( digestHex.contentEquals("aec04c374b3d0fa07768280b69ef0c9da237bab2757b813dfeb8edb11c26f2c9")){ faultDescription = "CAN BUS fault";  }
        else
        if ( digestHex.contentEquals("e05da35946a287f933bc24e69bbfaa70acde00dd6d63e170155a160f30bd8d19")){ faultDescription = "CAN BUS fault";  }
        else
        if ( digestHex.contentEquals("4ead8f0c5179727cdf906dd714e123d0e2f6dbbc98379e8120d7ffee5349707a")){ faultDescription = "Lateral sensor circuit";  }
        else
        if ( digestHex.contentEquals("fc94b9d34a5ba44be03d786aa2fa9edcbe1492b94f3ddbdb514ce031c38c0cd7")){ faultDescription = "Yaw sensor circuit";  }
        else
        if ( digestHex.contentEquals("87f93a041f3db367360c524bda0c548e857f2d89c1b5702ee1c8cf2ff953b92d")){ faultDescription = "Combined sensor signal plausibility";  }
        else
        if ( digestHex.contentEquals("a3f38c342336921e354ae5263d5901010b71aca5a155eabec835ad1c7e0a84f3")){ faultDescription = "Lateral sensor circuit";  }
        else
        if ( digestHex.contentEquals("0e2c1d62ad429efc699b50344fad1540eaec10b4a14899d0ba85285b474a060d")){ faultDescription = "Lateral sensor signal";  }
        else
        if ( digestHex.contentEquals("034dbff156df49555634d7e5f14bfaa706d5ae9bad3629b7ba9d62a8158f1467")){ faultDescription = "Yaw sensor circuit";  }
        else
        if ( digestHex.contentEquals("ea17fbab2c16befe2cb56de9fa4ec76bc45c1fc07fe22d2e072f7a55ed7f5a7b")){ faultDescription = "Yaw sensor signal";  }
        else
        if ( digestHex.contentEquals("6c34cce572a7dedd040a4dd251b3d4f3eb7c3140451bc9397e768b89811304c8")){ faultDescription = "Yaw sensor fault";  }
        else
        if ( digestHex.contentEquals("71ca663ff30e27ea080538cd4a4092b32bc94122533814fe4e8230cb30d9bd86")){ faultDescription = "Yaw sensor default";  }
        else
        if ( digestHex.contentEquals("6fa053eba012b90e82731b893b2bc27280ae68d1b416fa58c88eb0a248d041ac")){ faultDescription = "Sensor power supply";  }
        else
        if ( digestHex.contentEquals("ea56c05c280cd0162d0e6a7094e8498ae44bfbe4bea5587e4c8d45a646ae4fb8")){ faultDescription = "Acceleration Sensors at Default";  }
        else
        if ( digestHex.contentEquals("74cd2813575f86ceafd16569c6b5555f89bf2def09b6923100cda593aa17a8c4")){ faultDescription = "Lateral Sensor at Default";  }
        else
        if ( digestHex.contentEquals("3a94989f7a00ee2b642c31d5fe4716656161abaf49c31540b3a6ac7f9f620bc9")){ faultDescription = "Steering Angle Sensor Fault";  }
        else
        if ( digestHex.contentEquals("04260250eb8938429442ea6fc5a694bd1572f75139f793d53a59bfef235351fe")){ faultDescription = "Steering Angle Sensor signal fault";  }
        else
        if ( digestHex.contentEquals("b008adf50a89a714eee3fffb197ece9001dc8b427d6c0048e26340111ac26bf7")){ faultDescription = "Steering Angle Sensor signal implausible";  }
        else
        if ( digestHex.contentEquals("ce4cfd60638841bf308d1b2cf1e42be4143baeaf1c300525f8156416b3a51dc4")){ faultDescription = "Steering Angle Sensor calibration";  }
        else
        if ( digestHex.contentEquals("3f9e1d3e5d259682fbdbc0ad164233cb3b7fe8c1fcf0a9ebdd292a0d99e078d9")){ faultDescription = "Steering Angle Sensor circuit";  }
        else
        if ( digestHex.contentEquals("1e43b716237c66415ba867fe0bdbf4fbc7381cbe194c5dcb42051182e0df6bbb")){ faultDescription = "Pressure sensor";  }
        else
        if ( digestHex.contentEquals("e7f262109b9790234a2b8db3e0c4d2e4c7a53c057503bfdb0d55113403be6381")){ faultDescription = "Pressure sensor implausible";  }
        else
        if ( digestHex.contentEquals("a07df353dd939e40168fc4da33512551ca9f44af34c3b4916ae5e2e3d90d26af")){ faultDescription = "Pressure sensor circuit";  }
        else
        if ( digestHex.contentEquals("90b0ebea4530bbc739ed657bdce86d01c70fdd8a76a44c3f5ef222dfc3bd72ed")){ faultDescription = "Wheel size incorrectly programmed";  }
        else
        if ( digestHex.contentEquals("6bd8aedf21b8928dd22ac4b2a8e33b952aa3bab577086d0b1846e756dd8806b8")){ faultDescription = "Variant type incorrectly programmed";  }
        else
        if ( digestHex.contentEquals("a6d72bfdaa526e12a50bf6c3d6194bc094d1a4528ce68c03afc8a3578e17d209")){ faultDescription = "Steering Angle Sensor needs calibrating";  }
        else
        if ( digestHex.contentEquals("97c5af7bce90aeb76bc121433d362cae487b075428b13cb6bc9a57bc3cc26e39")){ faultDescription = "Steering wheel angle sensor signal";  }
        else
        if ( digestHex.contentEquals("7e7fce116d6ccd155e9a2b9ea241203e5097cef5d71e29fe01e20bbee27a44f9")){ faultDescription = "Invalid injection multiplex signals";  }
        else
        if ( digestHex.contentEquals("7c369619dee8c6c4986f08e95a270952fc8482e867b5ccd641bbcf4ecea74761")){ faultDescription = "No instrument panel multiplex signal";  }
        else
        if ( digestHex.contentEquals("c8e0080fd4233b56aebfd1222416052fdb5c412055d6a2fb21fa6b922e9bba75")){ faultDescription = "Invalid UCH multiplex signals";  }
        else
        if ( digestHex.contentEquals("14355d89b5bc89a93706dce2c84f014df6a2de323671d571df8f73955e47fdc6")){ faultDescription = "Invalid automatic gearbox multiplex signals";  }
        
        // Reaching here without a match leaves null. Callers also get the non-null "Unknown?" for
        // some listed digests; that is text, not a failure signal.
        return faultDescription;
	}

	
	/**
	 * Applies the same lookup to airbag codes: prefix plus decimal value, then SHA-256, lowercase
	 * hex and a first-match chain. The later part of its chain holds numbered "Internal ECU Fault
	 * - n" texts running to 68. The entry between 51 and 53 instead reads "Internal EEPROM ECU
	 * Fault " with a trailing space, so display code that trims, sorts or parses these numbered
	 * strings should allow for it.
	 */
	public static String airbagFaultName( int faultValue ) {
		// Named differently from the other lookups but plays the same role: null until a digest
		// matches, and null when the algorithm is missing.
		String shortFaultName = null;
		
		// Local to the call, like the other two lookups, so the result depends only on faultValue.
		MessageDigest digest = null;
		try {
			// If this request ever fails, every airbag value is reported as null, just like an
			// unlisted code.
			digest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// Only logs; no exception is rethrown.
			e.printStackTrace();
			// Exits early with null, before the digest is used.
			return shortFaultName;
		}
        // Has no effect on a new instance, since no input has been fed yet.
        digest.reset();
        
        
        // Builds the airbag input as the prefix plus Integer.toString(faultValue). Value 0 gives
        // the prefix plus "0", and Integer.MIN_VALUE gives the prefix plus "-2147483648". Every
        // int, negative or extreme, therefore produces a well-formed digest and simply falls
        // through the chain when it is not listed.
        byte[] digestOfValue = digest.digest(("RenaultAirbagCode" + Integer.toString(faultValue)).getBytes());
       
        // Uses the same fixed-width hex conversion, so the comparisons below see 64 characters
        // with any leading zeros kept.
        String digestHex = toHex(digestOfValue);

		// First-match chain again. The "Unknown?" entries near the top are real matches that
		// return that text, not misses. No final else exists, so an unmatched digest leaves
		// shortFaultName null.
		if ( digestHex.contentEquals("4956fd5d0a5f8c9ac1874301d159627c9a40b0c51ccd4bc1e53d66524e6a516a")) {shortFaultName = "Front Driver Seat Base or Lap Belt Circuit";   }
		else
		if ( digestHex.contentEquals("b0464d81297dd0ac3f3511103cb8f6329d03353f979e2663a50a0a03cf1d93f9")) {shortFaultName = "Front Passenger Seat Base or Lap Belt Circuit";   }
		else
		if ( digestHex.contentEquals("00b98ff79a920b137eaccce6cfed19f39614117e9eedaef77f8aa48edb205f42")) {shortFaultName = "Front Passenger Airbag Circuit 1";   }
		else
		if ( digestHex.contentEquals("cb9fc4e431afceda7936cf5ccfeb063ac17f24d9cdd41634edf0159a78818296")) {shortFaultName = "Front Passenger Airbag Circuit 2";   }
		else
		if ( digestHex.contentEquals("2560073fc8752d52e5dd9a1a9642595c12b7f74ff5ff584849d597fb720723b3")) {shortFaultName = "Driver Airbag Circuit 1";   }
		else
		if ( digestHex.contentEquals("b600e31fb4ab24f9bf857b3d063a0ed7aa57dde92f0d287d1bd8ae509bbcc4df")) {shortFaultName = "Driver Airbag Circuit 2";   }
		else
		if ( digestHex.contentEquals("6c903fec1c72dc7236df80a3cb34d6978f8b0f082e82f33cca5ceec071f84b10")) {shortFaultName = "Driver Curtain Airbag";   }
		else
		if ( digestHex.contentEquals("5a3f6a8a6fd20f8579ebe3824596c7b0fdc249b490fadbd8b65145a0aa9d5cb9")) {shortFaultName = "Passenger Curtain Airbag";   }
		else
		if ( digestHex.contentEquals("078d23903d43acc9498cb1135b5fb002fbe8aa03879548fa8735d741c98c84da")) {shortFaultName = "Driver Side Thorax Airbag";   }
		else
		if ( digestHex.contentEquals("79d11ab62b98e19b89e237a53a84b2bd18a9bdc2788ad81feee563dc2a649af3")) {shortFaultName = "Passenger Side Thorax Airbag";   }
		else
		if ( digestHex.contentEquals("0660c0083970352ad7bca258587718e5efa1ac4bc4e9accbc3c032994b70591d")) {shortFaultName = "Rear Driver Side Thorax Airbag";   }
		else
		if ( digestHex.contentEquals("acd4607387b3975dd5a24ea56849edfc0c85b11319dc9db4af69634c702162cb")) {shortFaultName = "Rear Passenger Side Thorax Airbag";   }
		else
		if ( digestHex.contentEquals("45e65789f53a4cc405e8f9c823e857c863bd79cf0d99de8f90bd8fac10c74aae")) {shortFaultName = "Unknown?";   }
		else
		if ( digestHex.contentEquals("fa685c481228422d80652771f944a32d950e7dafba25e047c34ea71f82abeaaf")) {shortFaultName = "Unknown?";   }
		else
		if ( digestHex.contentEquals("ffa74aa522950d189a2b0481b68ff88da90d25078422c436b0673f6b7bf227b5")) {shortFaultName = "Front belt buckle pretensioner";   }
		else
		if ( digestHex.contentEquals("26b1b4dc1740cc015af3190e0c5e2b1e9be8528dd236d72e9a058ccec765a385")) {shortFaultName = "Driver belt reel pretensioner";   }
		else
		if ( digestHex.contentEquals("a4a0a85b02393c15097ef9ccac1a542a0faaad42f441f907555d9a9a98ca9dde")) {shortFaultName = "Passenger belt reel pretensioner";   }
		else
		if ( digestHex.contentEquals("f06d202b2202ff70bd2a4cd687313e3c2ffac13f2b423d3a14efc333e9139d93")) {shortFaultName = "Rear belt buckle pretensioner";   }
		else
		if ( digestHex.contentEquals("37a981a12f5f075cdde68477d8c7335ff47fd80cc7eb4d49d208a1cc0261d35c")) {shortFaultName = "Rear Drivers Side Front Airbag";   }
		else
		if ( digestHex.contentEquals("66ee88e06074a94a4cfc214e8bc7b370346eda1313f7f2a4a0e822455887736a")) {shortFaultName = "Rear Passengers Side Front Airbag";   }
		else
		if ( digestHex.contentEquals("304540580001a8b1979d833b139803885cf1873887a4789f5c7598d47322cbc6")) {shortFaultName = "Rear Drivers Side Strap sensor circuit";   }
		else
		if ( digestHex.contentEquals("1aef89ed56c7d3af9916ccb8a73ea5a391286382a458f9d2262b783747548ef2")) {shortFaultName = "Rear Passengers Side Strap sensor circuit";   }
		else
		if ( digestHex.contentEquals("ed2c93cf6d93dda07131b99f096d051efcac64797c71894c00a44d9f8de74c42")) {shortFaultName = "Drivers Seat Position Sensor";   }
		else
		if ( digestHex.contentEquals("247d87b25d57f0bbfc35cf69654838b1ee728687379bf503e2fac0bf8ba705a0")) {shortFaultName = "ISOFIX Front Passenger Sensor";   }
		else
		if ( digestHex.contentEquals("7637887472f8950913d3f41eacbac423b3ca95f1328418d09e4fd1f95a946452")) {shortFaultName = "Passenger Airbag Deactivation Switch";   }
		else
		if ( digestHex.contentEquals("de5c0985eae0fa30285a9e8037006ddfa34f3cc0a339acbb8a8b789b37a48950")) {shortFaultName = "Drivers Side Impact Sensor";   }
		else
		if ( digestHex.contentEquals("9c0720934af774e9babb5d559c99b48893518ccf857c9eaba8e14efbe1064ebb")) {shortFaultName = "Passenger Side Impact Sensor";   }
		else
		if ( digestHex.contentEquals("b62c5a4cd1e7600edfd3dce5cd2800a7f0eee6f1b57fbcb776233dd54f535cb8")) {shortFaultName = "Airbag MIL Warning Light Circuit";   }
		else
		if ( digestHex.contentEquals("e27ebcb3f474995cd9357776b73da078b952ddf347dcbaeca765743bfb63568a")) {shortFaultName = "Passenger Airbag Deactivation Warning Light Circuit";   }
		else
		if ( digestHex.contentEquals("359a6856c9da9058406a6703885719a4abce8dc492fa47ca4ddbe483fe1b1a5b")) {shortFaultName = "ECU Computer Input Voltage";   }
		else
		if ( digestHex.contentEquals("f5ec9020f2e0d27813d70f6301e4a0c037927cf617a1d8a8bd9541e9cd575924")) {shortFaultName = "Impact Sensor Configuration";   }
		else
		if ( digestHex.contentEquals("9e579933f7c8c3c29bd91688d11fe12143c2d898ed240fb52c0d93754abccad2")) {shortFaultName = "Airbag Trigger Lines Configuration";   }
		else
		if ( digestHex.contentEquals("1369b4a4cffe1ae8a3b0646fa1ce5d3d1b49cb76c92d58521d8808f495e64c66")) {shortFaultName = "Airbag Deactivation Configuration";   }
		else
		if ( digestHex.contentEquals("22a13ea7c7c2d5aa578a5ffd4885710dd1487e5fdae42240b0e6fa8858e8c9d4")) {shortFaultName = "Seat Position Sensor Configuration";   }
		else
		if ( digestHex.contentEquals("77ce50d461abfb663c38f2b32c0cbffbc506164dba97f4739dd0597c46cee855")) {shortFaultName = "Airbag MIL Warning Light Inconsistent";   }
		else
		if ( digestHex.contentEquals("8562b731c32df4e0b128f2205308e5289522461b1386540d1c0750bb3ab5b276")) {shortFaultName = "Deactivation Warning Light Inconsistent";   }
		else
		if ( digestHex.contentEquals("60953ca28145166f3501567382c0d926ab0d000c2bf1ce39e9571b2e4779e0b9")) {shortFaultName = "CAN Network Fault";   }
		else
		if ( digestHex.contentEquals("37b7ed0da1e604c925702f8ea5b3685487088aa08b98c6e45aed7f4b51affa81")) {shortFaultName = "Front Driver belt buckled sensor circuit";   }
		else
		if ( digestHex.contentEquals("4f18ea76dc6e39fe8c2b4e2b658ecde5ec87ff8256cf7a828118d710ef631b03")) {shortFaultName = "Front Passenger belt buclked sensor circuit";   }
		else
		if ( digestHex.contentEquals("abe0c919f26f27de95c647de7e93f8102efafdfc42326fa06ca6ab49b8015c4b")) {shortFaultName = "Front Passenger presence sensor circuit";   }
		else
		if ( digestHex.contentEquals("121fdb590eca44fd756f5cdf8160b1a7c451d0bcb865267a6c05d8fc67007469")) {shortFaultName = "Passenger Airbag Deactivation changed with ignition ON";   }
		else
		if ( digestHex.contentEquals("cfa9dca382a6f7a5b409d99de7d916f6ffc9162392ef2ccb784201349e882e49")) {shortFaultName = "ISOFIX Detection Sensor Fault";   }
		else
		if ( digestHex.contentEquals("95610d2f228d81e0410bc3cb4c11648c45246210b246908f4ab0be6c0a1e299f")) {shortFaultName = "Airbag ECU Computer LOCKED";   }
		else
		if ( digestHex.contentEquals("10629a3827b8643ad29aeac629690f5ea28bc4d2f1ef0915a8a97e7d05c175ac")) {shortFaultName = "IMPACT DETECTED - Replace Computer";   }
		else
		if ( digestHex.contentEquals("1312345320ee94d2055a47a467708d5d3030f7901705ecfed061f579f6ddbd7d")) {shortFaultName = "Internal ECU Fault Detected";   }
		else
		if ( digestHex.contentEquals("e52575e2e01add3c068b6413a5fb206002db41d5cec63b6e54c339496a3b3c77")) {shortFaultName = "Internal ECU Fault - 1";   }
		else
		if ( digestHex.contentEquals("424e61f73a0d2e42ac8fecc0fb2db6af0fb998b260b00ede19cbf035f716dce7")) {shortFaultName = "Internal ECU Fault - 2";   }
		else
		if ( digestHex.contentEquals("56eb2aa45c91fb2b8c0ccb508e1937e50e0d9a975f6f88568196265c2443266d")) {shortFaultName = "Internal ECU Fault - 3";   }
		else
		if ( digestHex.contentEquals("b8e4be308fefaecceff30b2d93a1b89c3acd1706acd76a6093b2b40f40417145")) {shortFaultName = "Internal ECU Fault - 4";   }
		else
		if ( digestHex.contentEquals("6260ab12b1c43925673fe8fdaaa77371d18d6681eb2671996d4d6ddf7c0ca001")) {shortFaultName = "Internal ECU Fault - 5";   }
		else
		if ( digestHex.contentEquals("e558322c2a4847b8513fb271da8b212b97e5b206bd504fd2446e3a9b18558ec0")) {shortFaultName = "Internal ECU Fault - 6";   }
		else
		if ( digestHex.contentEquals("d8d47e76fcf2d1249db186ff973cc7abc145721aa06cb48446e16d930809a4cc")) {shortFaultName = "Internal ECU Fault - 7";   }
		else
		if ( digestHex.contentEquals("861b344013ce39a68ccb17740a8c3dae46de64619c8e7ae4a6ac78b413437d6f")) {shortFaultName = "Internal ECU Fault - 8";   }
		else
		if ( digestHex.contentEquals("02263356b584996f8b4d1c666cd09559a6913e07de5e1a1ed598dd19fb7d5b83")) {shortFaultName = "Internal ECU Fault - 9";   }
		else
		if ( digestHex.contentEquals("d5c158de14dd8e6e48314c7fbe9cc875b76c3f88c8a530ad08cdab430e5f49b4")) {shortFaultName = "Internal ECU Fault - 10";   }
		else
		if ( digestHex.contentEquals("39f85305446bf09ea87a240805e482812e19bc1af5ff126aa401891ce2957942")) {shortFaultName = "Internal ECU Fault - 11";   }
		else
		if ( digestHex.contentEquals("20780be72866385934bdc9f52797a8367b1ee2bd7fb26be5a244c2553d521f9c")) {shortFaultName = "Internal ECU Fault - 12";   }
		else
		if ( digestHex.contentEquals("bd1aeb694a91c713118f1ea50cc1ba7193f65ea87fec978e8c94a3b45d01305d")) {shortFaultName = "Internal ECU Fault - 13";   }
		else
		if ( digestHex.contentEquals("0a3dbe3f8cc27e6eebfec171c71da1d6c1402db287a28892cab91df2145fb6ae")) {shortFaultName = "Internal ECU Fault - 14";   }
		else
		if ( digestHex.contentEquals("2350699669cbd008be981d5620b7c43a66ed0628819e5c6b03a3dc90bd8e7439")) {shortFaultName = "Internal ECU Fault - 15";   }
		else
		if ( digestHex.contentEquals("d2cb568e373dea3dec0231ee05c22e0fa49824e5838e2c8333c6815cbbaaf3f9")) {shortFaultName = "Internal ECU Fault - 16";   }
		else
		if ( digestHex.contentEquals("a7ebda318b6b2398f972c6d3efaa123eba78b1b7b036c8b12c525c910a5e51cc")) {shortFaultName = "Internal ECU Fault - 17";   }
		else
		if ( digestHex.contentEquals("114d06171153dac0d2554d38f2f6668e203191979bcc8328ba7e6d85a02cfafc")) {shortFaultName = "Internal ECU Fault - 18";   }
		else
		if ( digestHex.contentEquals("5b1b5171dd9c36669599e12c90892abf54fee370ae535db01048a70f3df22640")) {shortFaultName = "Internal ECU Fault - 19";   }
		else
		if ( digestHex.contentEquals("9ef27d05586743e371a7599f4f31dd7bd73475d9ed7d996706032e9fd97c9430")) {shortFaultName = "Internal ECU Fault - 20";   }
		else
		if ( digestHex.contentEquals("67558ed16571ba0a7894282d52bf97fe55fb4c081997533400739aa65837a825")) {shortFaultName = "Internal ECU Fault - 21";   }
		else
		if ( digestHex.contentEquals("1bdad8f032b9062755d5edd34bd9cb0b4e6f149c1c249f1ad1c5faed749374a2")) {shortFaultName = "Internal ECU Fault - 22";   }
		else
		if ( digestHex.contentEquals("6db6909dec03006ceb3d4cfd0ccd37bcb0abd2c580212ee329415fc68bced16c")) {shortFaultName = "Internal ECU Fault - 23";   }
		else
		if ( digestHex.contentEquals("500ef833fb2a42e4d1646437ca4a8e4cee36df5cef32f9a8ea6cff77747d291a")) {shortFaultName = "Internal ECU Fault - 24";   }
		else
		if ( digestHex.contentEquals("9e74b76a11b9773c780757096807ef5d21abc322cd6d06722049da6776d06916")) {shortFaultName = "Internal ECU Fault - 25";   }
		else
		if ( digestHex.contentEquals("c68f4a3218b12db104d86b77b347d181956d9b35646233dd3230c2944d1686aa")) {shortFaultName = "Internal ECU Fault - 26";   }
		else
		if ( digestHex.contentEquals("79b554530e56b91d5666966d3716c900b0a63d543efa2677728354f7ce0fff70")) {shortFaultName = "Internal ECU Fault - 27";   }
		else
		if ( digestHex.contentEquals("614da550b6a7d3340bfc8bfe169cad3192ae48b6d0714bf8eb384dcb424c2f8b")) {shortFaultName = "Internal ECU Fault - 28";   }
		else
		if ( digestHex.contentEquals("014b13866d9a558485c771108e5a03a093f7970af4294e076b125217b849bbb5")) {shortFaultName = "Internal ECU Fault - 29";   }
		else
		if ( digestHex.contentEquals("26a979a8a7eebfe892d1356693a030acccd3bd7233cf26b6b9eba18b3ec44411")) {shortFaultName = "Internal ECU Fault - 30";   }
		else
		if ( digestHex.contentEquals("96082ec1455ed75bf91e0f1c2308f8d524a2986ff188fd4673aa4b9864f2a9f3")) {shortFaultName = "Internal ECU Fault - 31";   }
		else
		if ( digestHex.contentEquals("122952bdd41589b778649eeece4e8ebdf3e23c36721bdcdff87b0f9d21a62466")) {shortFaultName = "Internal ECU Fault - 32";   }
		else
		if ( digestHex.contentEquals("7559eb4fb786ff25f318d6e6cf20a29e84fd69ce27e564098a12956807232fc3")) {shortFaultName = "Internal ECU Fault - 33";   }
		else
		if ( digestHex.contentEquals("bbe97b8944aae74c31b4c0019a41f9121a39f7d55233b9af0801eb119717c4d4")) {shortFaultName = "Internal ECU Fault - 34";   }
		else
		if ( digestHex.contentEquals("c53c5afa67204cc428f9b89c1d7ccc15879eff778853599df09369e781e3d7ac")) {shortFaultName = "Internal ECU Fault - 35";   }
		else
		if ( digestHex.contentEquals("6088bf525db3d3d65589b3244248f5dc0f3b778638420cc0b7bbf2591c895d6f")) {shortFaultName = "Internal ECU Fault - 36";   }
		else
		if ( digestHex.contentEquals("69d3fd6ae0dcb41a40272f1373c0d89100a113d50ba72e6b30efb81281487a37")) {shortFaultName = "Internal ECU Fault - 37";   }
		else
		if ( digestHex.contentEquals("0db044a9459ea571fa564e555475bc4798eff3fdb47825b9f13f9658e38362ac")) {shortFaultName = "Internal ECU Fault - 38";   }
		else
		if ( digestHex.contentEquals("69f597fd0fbb88393d0dda7e104613b8076dccd1b807a6df426d1c7728867ea3")) {shortFaultName = "Internal ECU Fault - 39";   }
		else
		if ( digestHex.contentEquals("79506cf08e7533a5c19c27fe7f1d28f14db0a23488b00b766cbbabfd27db2f74")) {shortFaultName = "Internal ECU Fault - 40";   }
		else
		if ( digestHex.contentEquals("75e0601231fac365df53f9186c77bef914e7182c70ac36ec30433292686938d6")) {shortFaultName = "Internal ECU Fault - 41";   }
		else
		if ( digestHex.contentEquals("90343dd67a3b8741bae79547d1a8ecbed3e712052b4484aa9b9f57abfeaf86b0")) {shortFaultName = "Internal ECU Fault - 42";   }
		else
		if ( digestHex.contentEquals("81ebe0a2b164f719a30b92d5a681c4f659537e8f71b71beee32a1811ae8af079")) {shortFaultName = "Internal ECU Fault - 43";   }
		else
		if ( digestHex.contentEquals("fd48ac4e9b93caec2350fb7c5d1cf140112dab1f32e42752108b20ef58f6ead1")) {shortFaultName = "Internal ECU Fault - 44";   }
		else
		if ( digestHex.contentEquals("9aab56b843688e9e96a62ae6d23166dd5a96307d6e9026728a776c308551e43f")) {shortFaultName = "Internal ECU Fault - 45";   }
		else
		if ( digestHex.contentEquals("4c67c19f74d2f6c4b8818ea7cee1d56a201a93bc7ed1f14842b9fa35f1d37a81")) {shortFaultName = "Internal ECU Fault - 46";   }
		else
		if ( digestHex.contentEquals("e72be3a57c320250aa11c8b9ee68e9cf0597edd85168f3780c518a6e6825cd1b")) {shortFaultName = "Internal ECU Fault - 47";   }
		else
		if ( digestHex.contentEquals("e7415c49d29f1b39605f0ad8cda17c022ad422f5a01933b701d145f3cb552a90")) {shortFaultName = "Internal ECU Fault - 48";   }
		else
		if ( digestHex.contentEquals("b79cd3d09490552c1c6b8392875a2637f7374932de2d78a4918a43f9daff59ac")) {shortFaultName = "Internal ECU Fault - 49";   }
		else
		if ( digestHex.contentEquals("a7da942178bf531b1e922a9cbdf6984ceb208fabbae5752edc57a2bab5851215")) {shortFaultName = "Internal ECU Fault - 50";   }
		else
		if ( digestHex.contentEquals("23f10c99f15e223bdc56107d7c378500055e642ac662c09bb671be5013b2313a")) {shortFaultName = "Internal ECU Fault - 51";   }
		else
		if ( digestHex.contentEquals("97ae72b589f42f75a9e17af80ce031a9e33dfab3179b2f959c731a0527b9dc06")) {shortFaultName = "Internal EEPROM ECU Fault ";   }
		else
		if ( digestHex.contentEquals("de25863f0f8af86f5693f1df1e0b160ab58ba4fefd5b31e72c3f4370031d4d64")) {shortFaultName = "Internal ECU Fault - 53";   }
		else
		if ( digestHex.contentEquals("ba18dd40f88d6ec6bb36a9bb91d33b248411776d6b172207ce3ba7cf473ae63f")) {shortFaultName = "Internal ECU Fault - 54";   }
		else
		if ( digestHex.contentEquals("435f4b4ab56c4732f1b108e6ae57300e40323d0b81e9ad45c4f3ed0c33ce4b0d")) {shortFaultName = "Internal ECU Fault - 55";   }
		else
		if ( digestHex.contentEquals("e574fdb4aa02bb1fc67e6c30afb04efb714433882a48b1c3d07fc09354cc4d07")) {shortFaultName = "Internal ECU Fault - 56";   }
		else
		if ( digestHex.contentEquals("afad96f973992d237e82f3d1583413a68863a8b4d85e6569133ece45818c5eb9")) {shortFaultName = "Internal ECU Fault - 57";   }
		else
		if ( digestHex.contentEquals("3a49b2d374cee99f58c74d715965cb1470810389eaee03a9422b65b0fcfdf352")) {shortFaultName = "Internal ECU Fault - 58";   }
		else
		if ( digestHex.contentEquals("b6a92176f6c066d6b351cf2c9d3469a2775083cebd2fc95ff5aef4637ee33e9f")) {shortFaultName = "Internal ECU Fault - 59";   }
		else
		if ( digestHex.contentEquals("fd53c92ce853055394c7fbe8cf496b947c7c48f111b3cb7efe2911024144ffc3")) {shortFaultName = "Internal ECU Fault - 60";   }
		else
		if ( digestHex.contentEquals("ee89eb86e3ac57e9b6df879b14ff462fc1970bcd02daf61873edf236b250d79f")) {shortFaultName = "Internal ECU Fault - 61";   }
		else
		if ( digestHex.contentEquals("fa1b88daeb711a35e96b3eb7d627b56ba63c630fdcc0c92f120fc5d9f6080e9c")) {shortFaultName = "Internal ECU Fault - 62";   }
		else
		if ( digestHex.contentEquals("3ca1ced8b6a27f5ced657d654c6e258795fdacd3b44870efaddaaef2e357d2ff")) {shortFaultName = "Internal ECU Fault - 63";   }
		else
		if ( digestHex.contentEquals("3ac9380fc5410f8d3b87603825ab0c8ff52e7e0f32fc444c5cb6d1e07818940e")) {shortFaultName = "Internal ECU Fault - 64";   }
		else
		if ( digestHex.contentEquals("9d09baf63167d9eb0fb4db6fdf6d4cc609bec34f0aeb9dce78cb9c91c472ee4d")) {shortFaultName = "Internal ECU Fault - 65";   }
		else
		if ( digestHex.contentEquals("d7c1a9e210d67cd4f000be86769f620a6f712b20ae15b482a37ab3d427a131fd")) {shortFaultName = "Internal ECU Fault - 66";   }
		else
		if ( digestHex.contentEquals("14e0447ad9a4c2fa531ce2ca6635f9588d8c5e488222b1c0a5ad462723b3e35a")) {shortFaultName = "Internal ECU Fault - 67";   }
		else
		if ( digestHex.contentEquals("29c013da0b63f172d5be1359594e21aec92643b2aa3d684194f21905457d7c64")) {shortFaultName = "Internal ECU Fault - 68";   }
		
        // Returns the airbag description, the "Unknown?" placeholder for those entries, or null
        // when nothing matched or hashing was unavailable.
        return shortFaultName;
	}

}
