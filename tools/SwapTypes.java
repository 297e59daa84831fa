/*
 * Swaps the anim and attr type numbers (0x01 and 0x04) of every app-package resource id, first
 * inside the apk and then in text files. Each zip entry is read whole, patched in place through a
 * little-endian ByteBuffer, and copied to a temporary zip that then replaces the apk. The resource
 * table and each binary XML file are walked chunk by chunk, and the id fields found are passed
 * through swap. The text files are handled afterwards with a hex regex.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * aapt (1) needs attr as the app package's first type (0x7f01....), while the committed R classes
 * number resources in aapt2's order (anim 0x7f01...., attr 0x7f04....). PinRes pins the two types
 * at each other's number; this swaps them back, in the compiled apk (resources.arsc: type names,
 * type chunks, references, style parents and bag keys; binary XML: resource maps and attribute
 * values) and in the text files aapt wrote (R.txt, the library R classes).
 * usage (compiled): java -cp DIR SwapTypes APK TEXT_FILE_OR_DIR...
 */
public class SwapTypes {
    static final int A = 0x01, B = 0x04;

    /**
     * Only package 0x7f is touched. For example, 0x7f010003 becomes 0x7f040003 and the reverse,
     * while 0x7f020001 and 0x01040000 pass through unchanged.
     */
    static int swap(int id) {
        if (id >>> 24 != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        return t == A ? (id & 0xff00ffff) | B << 16 : t == B ? (id & 0xff00ffff) | A << 16 : id;
    }

    public static void main(String[] args) throws IOException {
        Path apk = Paths.get(args[0]), tmp = Paths.get(args[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (data.length > 8 && b.getInt(0) == 0x00080003) xml(b, 8);
                ZipEntry copy = new ZipEntry(e.getName());
                // A STORED entry must carry its size and CRC before putNextEntry. Deflated entries
                // get theirs computed by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        // The apk is replaced only once the whole copy is written, so a failure partway leaves the
        // original untouched.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // A and B are joined as single decimal digits, which gives the class [14]. This works only
        // while both are below 10.
        Pattern hex = Pattern.compile("0x7f0[" + A + B + "][0-9a-fA-F]{4}");
        for (int i = 1; i < args.length; i++) {
            try (var files = Files.walk(Paths.get(args[i]))) {
                for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String s = Files.readString(p, StandardCharsets.UTF_8);
                    // The value is parsed as a long because ids above 0x7fffffff overflow
                    // Integer.parseInt.
                    String t = hex.matcher(s).replaceAll(m -> String.format("0x%08x", swap((int) Long.parseLong(m.group().substring(2), 16))));
                    if (!t.equals(s)) Files.writeString(p, t, StandardCharsets.UTF_8);
                }
            }
        }
    }

    static void table(ByteBuffer b) {
        // The walk starts after the table header and steps by each chunk's size. Only package
        // chunks with id 0x7f are patched.
        for (int c = b.getShort(2); c < b.limit(); c += b.getInt(c + 4)) {
            if (b.getShort(c) == 0x0200 && b.getInt(c + 8) == 0x7f) pkg(b, c);
        }
    }

    static void pkg(ByteBuffer b, int p) {
        // the type names: index = type id - 1
        int pool = p + b.getInt(p + 268), offsets = pool + b.getShort(pool + 2);
        // Exchanging the two offsets in the type-name pool swaps the names without moving any
        // string bytes.
        int ia = offsets + 4 * (A - 1), ib = offsets + 4 * (B - 1), sa = b.getInt(ia);
        b.putInt(ia, b.getInt(ib));
        b.putInt(ib, sa);
        for (int c = p + b.getShort(p + 2); c < p + b.getInt(p + 4); c += b.getInt(c + 4)) {
            short type = b.getShort(c);
            if (type != 0x0201 && type != 0x0202) continue;
            b.put(c + 8, (byte) ((swap(0x7f000000 | (b.get(c + 8) & 0xff) << 16) >> 16) & 0xff));
            // Spec chunks hold only flags, so their id byte is the only thing to change.
            if (type == 0x0202) continue;
            int count = b.getInt(c + 12), entries = c + b.getInt(c + 16);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(c + b.getShort(c + 2) + 4 * i);
                // An offset of -1 marks a resource with no entry in this configuration.
                if (off == -1) continue;
                int e = entries + off, size = b.getShort(e);
                // When the complex flag is clear, a single Res_value follows the entry header.
                if ((b.getShort(e + 2) & 1) == 0) {
                    value(b, e + size);
                    continue;
                }
                // The map entry's parent id sits at +8 and its count at +12. Each 12-byte map item
                // is a key attr id followed by a Res_value.
                b.putInt(e + 8, swap(b.getInt(e + 8)));
                for (int m = 0, at = e + size; m < b.getInt(e + 12); m++, at += 12) {
                    b.putInt(at, swap(b.getInt(at)));
                    value(b, at + 4);
                }
            }
        }
    }

    /** a Res_value: references and attribute references carry resource ids */
    static void value(ByteBuffer b, int v) {
        int type = b.get(v + 3);
        // Types 1, 2, 7 and 8 are the reference, attribute and dynamic variants, and their data is
        // a resource id.
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(v + 4, swap(b.getInt(v + 4)));
    }

    static void xml(ByteBuffer b, int start) {
        for (int c = start; c < b.limit(); c += b.getInt(c + 4)) {
            short type = b.getShort(c);
            if (type == 0x0180) {
                // The resource map lists one attribute id per attribute name, in pool order.
                for (int at = c + b.getShort(c + 2); at < c + b.getInt(c + 4); at += 4) b.putInt(at, swap(b.getInt(at)));
            } else if (type == 0x0102) {
                int ext = c + b.getShort(c + 2);
                int at = ext + b.getShort(ext + 8), size = b.getShort(ext + 10);
                // Each attribute's typed value comes after its namespace, name and raw-value
                // fields, at +12.
                for (int i = 0; i < b.getShort(ext + 12); i++, at += size) value(b, at + 12);
            } else if (type == 0x0104) {
                value(b, c + b.getShort(c + 2) + 4);
            }
        }
    }
}
