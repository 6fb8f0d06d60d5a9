// Stand-in for the ELM327 OBD adapter and the car behind it, used by runs and tests.
// Written from the app's callers and the ELM327 facts in shared/NOTES.md; every reply is computed
// from a car state (java.util.Properties, see stubs/obdsim/car.properties). Listens on 127.0.0.1
// only and never connects anywhere.
package obdsim;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Properties;

/**
 * Answers like an ELM327 (protocol 5 = KWP2000 on K-line, protocol 6 = ISO 15765-4 CAN 11 bit)
 * for the modules of a car state. Keys are "kline.TT.field" (TT = K-line target byte, from
 * ATSH8FTTF1) or "can.RRR.field" (RRR = CAN request ID, from ATSHRRR); fields: reply (CAN reply
 * ID, default request ID + 8), ident, vin, dtcs ("CODE:STATUS, ..."), flags, A0, A1, A2.
 * Hex digits in keys are upper case.
 */
public class Elm327Simulator {
    static final String VERSION = "ELM327 v1.5";
    static final List<String> OK = List.of("OK"), NO_DATA = List.of("NO DATA"), WHAT = List.of("?");
    static final HexFormat HEX = HexFormat.ofDelimiter(" ").withUpperCase();

    private Properties car;
    // The adapter's own settings: one chip, kept across connections as on the real device.
    private boolean echo = true, headers = false;
    /**
     * Protocol 0 (automatic) never reaches a module, because module() answers only protocols 5 and
     * 6. Requests then give NO DATA, where a real ELM327 would search for the car's protocol.
     */
    private int protocol = 0;
    private String header = null;
    private Integer cra = null;
    private String last = "";
    // Set by main only: the car file to reload when it changes, and printing of the traffic.
    private File file;
    private long stamp;
    private boolean verbose;
    private ServerSocket server;
    private volatile Socket client;

    public Elm327Simulator(Properties car) {
        this.car = car;
    }

    public static Properties load(String path) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            p.load(in);
        }
        return p;
    }

    /** Changes a state key, or removes it when value is null; the next request sees it. */
    public synchronized void set(String key, String value) {
        if (value == null) car.remove(key);
        else car.setProperty(key, value);
    }

    public synchronized String get(String key) {
        return car.getProperty(key);
    }

    /** Listens on 127.0.0.1 (port 0 = any free one), serving one connection after another. */
    public int listen(int port) throws IOException {
        ServerSocket ss = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        server = ss;
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try (Socket s = ss.accept()) {
                    client = s;
                    serve(s.getInputStream(), s.getOutputStream());
                } catch (IOException e) {
                    // server closed or client gone: the loop ends or takes the next client
                }
            }
        }, "elm327-simulator");
        t.setDaemon(true);
        t.start();
        return ss.getLocalPort();
    }

    public void close() {
        quietly(server);
        quietly(client);
    }

    private static void quietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
        }
    }

    /** Reads CR-ended commands until the input ends, answering each with echo, lines and '>'. */
    public void serve(InputStream in, OutputStream out) throws IOException {
        StringBuilder raw = new StringBuilder();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n' || c == 0) continue;
            if (c != '\r') {
                raw.append((char) c);
                continue;
            }
            String text = raw.toString();
            raw.setLength(0);
            boolean echoed;
            List<String> lines;
            synchronized (this) {
                echoed = echo; // the chip echoes while receiving, so ATE0 itself is echoed
                lines = handle(text);
            }
            StringBuilder reply = new StringBuilder();
            if (echoed) reply.append(text).append('\r');
            for (String line : lines) reply.append(line).append('\r');
            reply.append("\r>");
            out.write(reply.toString().getBytes(StandardCharsets.US_ASCII));
            out.flush();
            if (verbose) {
                System.out.println("<- " + (text.isEmpty() ? "(repeat) " + last : text));
                lines.forEach(l -> System.out.println("-> " + l));
            }
        }
    }

    private List<String> handle(String text) throws IOException {
        if (file != null && file.lastModified() != stamp) {
            stamp = file.lastModified();
            car = load(file.getPath());
        }
        String cmd = text.trim().toUpperCase();
        // "2180 4": a digit after a space is the number of frames to wait for; not needed here
        if (!cmd.startsWith("AT") && cmd.matches(".* [0-9]")) cmd = cmd.substring(0, cmd.length() - 1);
        cmd = cmd.replace(" ", "");
        if (cmd.isEmpty()) cmd = last; // CR alone repeats the last command
        else last = cmd;
        if (cmd.isEmpty()) return List.of();
        try {
            if (cmd.startsWith("AT")) return at(cmd.substring(2));
            if (cmd.length() % 2 != 0) return WHAT;
            byte[] request = HexFormat.of().parseHex(cmd);
            String module = module();
            return module == null ? NO_DATA : frames(module, service(module, request));
        } catch (IllegalArgumentException e) { // non-hex command or argument, bad hex in the state
            return WHAT;
        }
    }

    private List<String> at(String a) {
        switch (a) {
            case "Z":
                echo = true;
                headers = false;
                header = null;
                cra = null;
                return List.of("", VERSION);
            case "I":
                return List.of(VERSION);
            case "E0": case "E1":
                echo = a.equals("E1");
                return OK;
            case "H0": case "H1":
                headers = a.equals("H1");
                return OK;
        }
        if (a.startsWith("SP")) protocol = Character.digit(a.charAt(a.length() - 1), 16); // SP6, SPA6
        else if (a.startsWith("SH")) header = a.substring(2);
        else if (a.startsWith("CRA")) cra = a.length() > 3 ? Integer.parseInt(a.substring(3), 16) : null;
        // Unknown AT commands also get OK here; a real ELM327 answers those with ?.
        return OK; // ATPC, ATFCSH.., ATFCSD.., ATFCSM1, ATST.. and the rest
    }

    /** Key prefix of the addressed module ("kline.7A." / "can.7E0."), or null when none answers. */
    private String module() {
        String p;
        if (header != null && protocol == 5 && header.length() == 6) p = "kline." + header.substring(2, 4) + ".";
        else if (header != null && protocol == 6 && header.length() == 3) p = "can." + header + ".";
        else return null;
        if (car.stringPropertyNames().stream().noneMatch(k -> k.startsWith(p))) return null;
        if (protocol == 6 && cra != null && cra != replyId(p)) return null;
        return p;
    }

    private int replyId(String p) {
        String reply = car.getProperty(p + "reply");
        return reply != null ? Integer.parseInt(reply.trim(), 16) : Integer.parseInt(p.substring(4, 7), 16) + 8;
    }

    /** The module's KWP2000 reply to one request. */
    private byte[] service(String p, byte[] req) {
        int sid = req[0] & 0xFF;
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(sid + 0x40);
        if (sid == 0x10) { // start session: 10C0 -> 50 C0
            r.write(req, 1, req.length - 1);
        } else if (sid == 0x14 || sid == 0x17) { // clear DTCs: 54 FF 00; read DTCs: 57 NN (hi lo status)*
            String dtcs = car.getProperty(p + "dtcs");
            if (dtcs == null) return negative(sid, 0x12);
            if (sid == 0x14) {
                car.setProperty(p + "dtcs", "");
                r.write(req, 1, req.length - 1);
            } else {
                List<String> list = Arrays.stream(dtcs.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
                r.write(list.size());
                for (String dtc : list) {
                    String[] codeStatus = dtc.split(":");
                    int code = Integer.parseInt(codeStatus[0].trim(), 16);
                    r.write(code >> 8);
                    r.write(code);
                    r.write(Integer.parseInt(codeStatus[1].trim(), 16));
                }
            }
        } else if (sid == 0x21) { // read data by local identifier
            int lid = req.length > 1 ? req[1] & 0xFF : -1;
            String field = lid == 0x80 ? "ident" : lid == 0x81 ? "vin" : lid == 0x94 ? "flags"
                    : lid >= 0xA0 && lid <= 0xA2 ? "A" + (lid - 0xA0) : null;
            String value = field == null ? null : car.getProperty(p + field);
            if (value == null) return negative(sid, 0x12);
            r.write(lid);
            if (lid == 0x81) {
                r.writeBytes(value.getBytes(StandardCharsets.US_ASCII));
                r.write(0);
                r.write(0);
            } else {
                r.writeBytes(HexFormat.of().parseHex(value.replaceAll("\\s", "")));
            }
        } else {
            return negative(sid, 0x11);
        }
        return r.toByteArray();
    }

    private static byte[] negative(int sid, int code) {
        return new byte[] {0x7F, (byte) sid, (byte) code};
    }

    /** K-line: one line of bytes. CAN: one line per ISO-TP frame, with the reply ID under ATH1. */
    private List<String> frames(String p, byte[] data) {
        // K-line replies never carry header or checksum bytes, even under ATH1, where a real
        // ELM327 shows the format, target and source bytes and the checksum.
        if (protocol == 5) return List.of(HEX.formatHex(data));
        // With headers off, each frame is still printed whole, PCI byte and 00 padding included. A
        // real ELM327 with CAN auto formatting drops the PCI byte of a single frame, and shows a
        // multi-frame reply as a length line followed by numbered 0:, 1: segments.
        String id = headers ? String.format("%03X ", replyId(p)) : "";
        List<String> lines = new ArrayList<>();
        int n = data.length;
        byte[] f = new byte[8];
        if (n <= 7) { // single frame: 0N + data
            f[0] = (byte) n;
            System.arraycopy(data, 0, f, 1, n);
            lines.add(id + HEX.formatHex(f));
            return lines;
        }
        f[0] = (byte) (0x10 | n >> 8); // first frame: 1L LL + 6 data bytes
        f[1] = (byte) n;
        System.arraycopy(data, 0, f, 2, 6);
        lines.add(id + HEX.formatHex(f));
        for (int pos = 6, seq = 1; pos < n; pos += 7, seq++) { // consecutive frames: 2N + 7 bytes
            f = new byte[8];
            f[0] = (byte) (0x20 | seq & 0x0F);
            System.arraycopy(data, pos, f, 1, Math.min(7, n - pos));
            lines.add(id + HEX.formatHex(f));
        }
        return lines;
    }

    /** java obdsim.Elm327Simulator PORT CAR.PROPERTIES */
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java obdsim.Elm327Simulator <port> <car.properties>");
            System.exit(2);
        }
        Elm327Simulator sim = new Elm327Simulator(load(args[1]));
        sim.file = new File(args[1]);
        sim.stamp = sim.file.lastModified();
        sim.verbose = true;
        int port = sim.listen(Integer.parseInt(args[0]));
        System.out.println("ELM327 stand-in listening on 127.0.0.1:" + port + " with car state " + args[1]);
        Thread.currentThread().join();
    }
}
