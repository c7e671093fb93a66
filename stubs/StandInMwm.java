// Stand-in MWM: a small program that plays the MWM device's part of the wire protocol, for runs
// and tests on this machine. It is NOT the real device. It listens on 127.0.0.1 only and serves
// the readings (DATA lines) of a file; settings change only its own in-memory state.
// Run: java stubs/StandInMwm.java stubs/readings.txt 1000 [port, default 8988]
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Pattern;

public class StandInMwm {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MMMM dd yyyy,hh:mm:ss a", Locale.US);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM-dd-yyyy", Locale.US);
    static final Pattern ENGINE_HEX = Pattern.compile("00[0-9a-fA-F]{6}");
    static final Set<String> SETTINGS = Set.of("ChangeUnitName", "ChangeEngineHours", "ChangeMobileNumber", "ChangeWifiName");
    static List<String[]> readings = new ArrayList<>();   // fields after "DATA"
    static long interval;
    // The stand-in's own state, shared by all sessions.
    static String wifiName = "(not set)", mobileNumber = "(not set)", engineHours = "(not set)", unitType;

    public static void main(String[] args) throws IOException {
        if (args.length < 2) { System.err.println("usage: java stubs/StandInMwm.java <readings file> <interval ms> [port]"); System.exit(2); }
        for (String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            if (!line.startsWith("DATA;")) continue;
            String[] f = line.substring(5).split(";", -1);
            if (f.length != 13) throw new IllegalArgumentException("not 13 fields: " + line);
            LocalDate.parse(f[10], TIME); // fails early on a bad time
            readings.add(f);
        }
        if (readings.isEmpty()) throw new IllegalArgumentException("no DATA lines in " + args[0]);
        interval = Long.parseLong(args[1]);
        unitType = readings.get(0)[12];
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8988;
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Stand-in MWM (not the real device) on 127.0.0.1:" + port + ", " + readings.size() + " readings");
            while (true) {
                Socket s = server.accept();
                new Thread(() -> session(s)).start();
            }
        }
    }

    static void session(Socket s) {
        try (s; BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)) {
            String first = nextLine(in); // the app's queue sends a leading "\n": blank lines are skipped
            if (first == null) return;
            log("session " + s.getPort() + " first line: " + first);
            if (first.equals("Live")) {
                for (int i = 0; ; i = (i + 1) % readings.size()) {
                    send(out, dataLine(readings.get(i)));
                    Thread.sleep(interval);
                }
            }
            StringBuilder dates = new StringBuilder("DATES");
            for (String day : days()) dates.append(';').append(day);
            send(out, dates.toString());
            for (String line; (line = nextLine(in)) != null; ) {
                log("session " + s.getPort() + " got: " + line);
                List<LocalDate> asked = SETTINGS.contains(first) ? null : parseDates(line);
                if (asked != null) {
                    for (LocalDate d : asked) {
                        for (String[] f : readings) if (LocalDate.parse(f[10], TIME).equals(d)) send(out, dataLine(f));
                        send(out, "END;" + d.format(DAY));
                    }
                } else send(out, "INFO;" + apply(first, line));
            }
        } catch (IOException | InterruptedException e) {
            log("session " + s.getPort() + " ended: " + e.getMessage());
        }
    }

    /** Applies one setting value. The session's first line names the setting when it is one;
     *  otherwise (e.g. PullData) the value's content decides, as the app posts plain Strings. */
    static synchronized String apply(String sessionType, String v) {
        if (v.equals(",getMWMInfo"))
            return "Wi-Fi name: " + wifiName + ", mobile number: " + mobileNumber + ", engine hours: " + engineHours + ", unit type: " + unitType;
        if (v.equals(",updateAPK")) return "Update request taken";
        String kind = SETTINGS.contains(sessionType) ? sessionType
                : v.matches("GPU|ASU|ACU") ? "ChangeUnitName" : v.matches("\\d{10,}") ? "ChangeMobileNumber"
                : ENGINE_HEX.matcher(v).matches() ? "ChangeEngineHours" : "ChangeWifiName";
        switch (kind) {
            case "ChangeUnitName":
                if (!v.matches("GPU|ASU|ACU")) return "Unknown unit type " + v + ", unit stays " + unitType;
                unitType = v;
                return "Unit changed to " + v;
            case "ChangeEngineHours":
                // The app sends "00" + hours as hex padded to 4 digits + minutes as hex padded to 2.
                if (!ENGINE_HEX.matcher(v).matches()) return "Engine hours value not understood: " + v;
                int hours = Integer.parseInt(v.substring(2, 6), 16), minutes = Integer.parseInt(v.substring(6), 16);
                engineHours = String.format("%d:%02d", hours, minutes);
                return "Engine hours changed to " + engineHours;
            case "ChangeMobileNumber":
                mobileNumber = v;
                return "Mobile number changed to " + v;
            default:
                wifiName = v;
                return "Wi-Fi name changed to " + v;
        }
    }

    static synchronized String dataLine(String[] f) {
        String[] g = f.clone();
        g[12] = unitType;
        return "DATA;" + String.join(";", g);
    }

    static List<String> days() {
        LinkedHashSet<String> days = new LinkedHashSet<>();
        for (String[] f : readings) days.add(LocalDate.parse(f[10], TIME).format(DAY));
        return new ArrayList<>(days);
    }

    /** A dates line: every ','-separated part parses as MMM-dd-yyyy; otherwise null. */
    static List<LocalDate> parseDates(String line) {
        List<LocalDate> out = new ArrayList<>();
        try {
            for (String p : line.split(",", -1)) out.add(LocalDate.parse(p.trim(), DAY));
        } catch (RuntimeException e) { return null; }
        return out;
    }

    static String nextLine(BufferedReader in) throws IOException {
        String l;
        while ((l = in.readLine()) != null && l.trim().isEmpty()) { }
        return l == null ? null : l.trim();
    }

    static void send(Writer out, String line) throws IOException {
        out.write(line + "\n");
        out.flush();
    }

    static void log(String m) { System.out.println(m); }
}
