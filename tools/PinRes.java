import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Keeps the numbers of the committed R classes: reads each R.java and writes, for the copy of the
 * app's resources that aapt compiles, values/public.xml (each resource that R names and res holds,
 * at R's number) and values/ids.xml (every id that R names). Also writes committed-R.txt in aapt's
 * R.txt form ("int TYPE NAME 0x7f......"), which build-res.sh compares with the compiled table.
 * aapt (1) needs attr as the first type, where the committed R classes (aapt2's order) have anim:
 * public.xml gives those two types each other's number, and SwapTypes swaps them back in the
 * compiled apk.
 * usage (compiled with SwapTypes.java): java -cp DIR PinRes RES_DIR OUT_DIR R.java...
 */
public class PinRes {
    static final Pattern CLASS = Pattern.compile("static final class (\\w+)");
    static final Pattern FIELD = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Set<String> VALUE_TYPES = Set.of("attr", "bool", "color", "dimen", "integer", "string", "style", "array");

    public static void main(String[] args) throws IOException {
        Path res = Paths.get(args[0]), out = Paths.get(args[1]);
        Map<String, Long> pinned = new TreeMap<>();
        for (int i = 2; i < args.length; i++) {
            String type = null;
            for (String line : Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8)) {
                Matcher c = CLASS.matcher(line);
                if (c.find()) type = c.group(1);
                Matcher f = FIELD.matcher(line);
                if (type == null || type.equals("styleable") || !f.find()) continue;
                String v = f.group(2);
                long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                Long before = pinned.put(type + " " + f.group(1), id);
                if (before != null && before != id)
                    throw new IllegalStateException(args[i] + ": " + type + "/" + f.group(1) + " differs from another R class");
            }
        }
        String values = readValues(res);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder txt = new StringBuilder();
        for (Map.Entry<String, Long> e : pinned.entrySet()) {
            String[] tn = e.getKey().split(" ");
            String hex = String.format("0x%08x", e.getValue());
            txt.append("int ").append(tn[0]).append(' ').append(tn[1]).append(' ').append(hex).append('\n');
            hex = String.format("0x%08x", SwapTypes.swap(e.getValue().intValue()));
            if (tn[0].equals("id")) ids.append("    <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            String name = tn[0].equals("id") ? tn[1] : find(res, values, tn[0], tn[1]);
            if (name == null) continue;
            pub.append("    <public type=\"").append(tn[0]).append("\" name=\"").append(name)
                    .append("\" id=\"").append(hex).append("\"/>\n");
        }
        Path dir = out.resolve("values");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("ids.xml"), ids.append("</resources>\n"));
        Files.writeString(out.getParent().resolve("committed-R.txt"), txt);
    }

    static String readValues(Path res) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList()))
                sb.append(Files.readString(p));
        }
        return sb.toString();
    }

    /**
     * The resource's name: a values entry of that type (R's "_" stands for the "." of a style
     * name), or a file res/TYPE[-qualifiers]/NAME.ext; null where res holds none.
     */
    static String find(Path res, String values, String type, String name) throws IOException {
        if (VALUE_TYPES.contains(type)) {
            String tags = type.equals("array") ? "(?:string-array|integer-array|array)" : type;
            Matcher m = Pattern.compile("<(?:" + tags + "|item type=\"" + type + "\")\\s[^>]*name=\"("
                    + name.replace("_", "[._]") + ")\"").matcher(values);
            if (m.find()) return m.group(1);
            if (!type.equals("color")) return null;
        }
        try (Stream<Path> s = Files.list(res)) {
            return s.filter(d -> d.getFileName().toString().equals(type) || d.getFileName().toString().startsWith(type + "-"))
                    .anyMatch(d -> {
                        try (Stream<Path> f = Files.list(d)) {
                            return f.anyMatch(p -> p.getFileName().toString().startsWith(name + "."));
                        } catch (IOException ex) {
                            return false;
                        }
                    }) ? name : null;
        }
    }
}
