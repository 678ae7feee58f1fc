// The build's Android steps, run by exec-maven-plugin as a JDK single-file program (java ResTool.java mode=… key=value…).
//   mode=sources  copies src/main/java and stubs/ to the compiled source folder, leaving out the files build/excluded.txt lists.
//   mode=classes  extracts classes.jar and libs/*.jar of each AAR Maven resolved into a class folder.
//   mode=aapt     packs the app's res/ and each AAR's res/ with Debian's aapt 1 at the ids R.java gives (attr and anim
//                 traded for aapt 1, then swapped back in the packed table and compiled XML), checks every R.java id
//                 against the table, and writes each library's R class from its R.txt with the table's values.
//   mode=keys     makes the server stand-in's TLS key and a trust store that holds its certificate.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ResTool {
    /**
     * Holds the key=value arguments from the command line; a later duplicate key overwrites an
     * earlier one, and a key a mode needs but that was not passed yields null, so that mode fails
     * on its first use of it.
     */
    static final Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself contain '=' (for example "src=a=b" gives
        // key src and value "a=b"); an argument with no '=' makes indexOf return -1 and substring
        // throw.
        for (String s : args) arg.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        // A switch on a null string throws NullPointerException, so a missing mode fails here
        // rather than reaching the default branch.
        switch (arg.get("mode")) {
            case "sources" -> sources();
            case "classes" -> classes();
            case "aapt" -> aapt();
            case "keys" -> keys();
            default -> throw new IllegalArgumentException("mode " + arg.get("mode"));
        }
    }

    // ---------------------------------------------------------------- sources
    static void sources() throws IOException {
        // The root is the exclude file's grandparent: exclude=/p/build/excluded.txt gives root /p,
        // so each listed line must be a path relative to /p, such as src/main/java/a/B.java.
        Path excludeFile = Path.of(arg.get("exclude")).toAbsolutePath(), root = excludeFile.getParent().getParent();
        // Blank lines and lines starting with # are dropped, and the set merges duplicates, so the
        // count printed at the end is of distinct entries, including any that match no file.
        Set<String> excluded = Files.readAllLines(excludeFile).stream().map(String::trim)
                .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toSet());
        Path dest = Path.of(arg.get("dest"));
        // Clearing dest first means a file newly added to the exclude list does not survive from
        // an earlier run.
        deleteTree(dest);
        int copied = 0;
        // src is a path-separator-joined list of roots; a root that is not a directory is skipped.
        for (String src : arg.get("src").split(File.pathSeparator)) {
            Path srcRoot = Path.of(src);
            if (!Files.isDirectory(srcRoot)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(srcRoot)) {
                files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).toList();
            }
            for (Path f : files) {
                // The file's path relative to root is compared as a plain string, so it must match
                // an excluded line exactly, with the platform's own separator.
                if (excluded.contains(root.relativize(f.toAbsolutePath()).toString())) continue;
                // Each file is placed relative to its own source root, so all roots merge into one
                // tree; the same relative path under two roots makes the second Files.copy throw,
                // since it does not replace.
                Path to = dest.resolve(srcRoot.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        System.out.println("sources: " + copied + " files compiled, " + excluded.size() + " left out (build/excluded.txt)");
    }

    // ---------------------------------------------------------------- classes
    static List<Path> aars(String listFile) throws IOException {
        String text = Files.readString(Path.of(listFile)).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Path::of).toList();
    }

    static void classes() throws IOException {
        Path dest = Path.of(arg.get("dest"));
        for (Path aar : aars(arg.get("aarList"))) {
            // A per-AAR stamp under dest/.aars marks the AAR as extracted; it is written only
            // after every jar is unpacked, so a run that fails midway redoes that AAR next time.
            Path stamp = dest.resolve(".aars").resolve(aar.getFileName() + ".done");
            if (Files.exists(stamp)) continue;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    // Only classes.jar and jars directly or deeper under libs/ are unpacked;
                    // resources and other entries are ignored here.
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                        unjar(z.getInputStream(e), dest);
                }
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, "");
        }
    }

    /**
     * Reads the nested jar as a stream straight from the AAR entry; with REPLACE_EXISTING a class
     * present in two jars ends up as the copy extracted last.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories are created on demand from file paths, and module-info classes are
            // skipped.
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            // Under META-INF only service files and .kotlin_module files are kept; manifests,
            // signatures and everything else there are skipped.
            if (n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path to = dest.resolve(n);
            Files.createDirectories(to.getParent());
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- aapt
    static final Pattern QUALIFIER_V = Pattern.compile("^v(\\d+)$");
    /**
     * Resource dirs qualified with a version above this are deleted before packing.
     */
    static final int MAX_SDK = 29;

    /**
     * A library's manifest package and the full text of its R.txt, kept for writeLibR.
     */
    record Lib(String pkg, String rTxt) {}

    /**
     * The steps run in a fixed order: copy res dirs, rewrite them, collect their names, write
     * public.xml, run aapt, swap type ids back, read R.txt, check it against R.java, then write
     * library R classes; each step reads what the one before produced.
     */
    static void aapt() throws Exception {
        Path out = Path.of(arg.get("out")), resOut = out.resolve("res");
        deleteTree(resOut);
        List<Path> dirs = new ArrayList<>();
        // The app's res comes first as 00-app; libraries follow as 01-, 02- and so on, in the
        // order aapt later receives them through -S.
        Path app = resOut.resolve("00-app");
        copyTree(Path.of(arg.get("appRes")), app);
        dirs.add(app);
        List<Lib> libs = new ArrayList<>();
        int n = 1;
        for (Path aar : aars(arg.get("aarList"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                ZipEntry manifest = z.getEntry("AndroidManifest.xml"), rTxt = z.getEntry("R.txt");
                if (manifest != null && rTxt != null) {
                    // The package is taken from the first package="…" in the raw manifest text,
                    // without parsing the XML.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, manifest));
                    String text = read(z, rTxt);
                    // A library with no package match or a blank R.txt still has its res packed
                    // but gets no R class.
                    if (m.find() && !text.isBlank()) libs.add(new Lib(m.group(1), text));
                }
                // For example, the third AAR with resources, foo-1.0.aar, is copied to
                // res/03-foo-1.0.
                Path dir = resOut.resolve(String.format("%02d-%s", n, name));
                boolean any = false;
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                    // Strips the leading "res/" so the entry lands at dir/values/…, dir/layout/…
                    // and so on.
                    Path to = dir.resolve(e.getName().substring(4));
                    Files.createDirectories(to.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, to); }
                    any = true;
                }
                // n advances only when something was copied, so an AAR without res leaves no
                // folder and no gap in the numbering.
                if (any) { dirs.add(dir); n++; }
            }
        }
        List<String> dropped = new ArrayList<>();
        for (Path d : dirs) rewrite(d, dropped);
        if (!dropped.isEmpty()) System.out.println("aapt: left out res dirs above v" + MAX_SDK + ": " + dropped);

        RJava r = new RJava(Path.of(arg.get("rJava")));
        Map<String, Map<String, String>> defined = new HashMap<>();
        Set<String> appValueIds = new HashSet<>();
        // Only the app's dir records its own values-defined ids, which the public.xml step uses to
        // avoid defining those ids twice.
        for (Path d : dirs) collect(d, defined, d == app ? appValueIds : null);

        // typeId gives the type byte R.java uses for attr, or 1 if R.java has no attr class; that
        // byte is the one traded with type 1.
        int attrType = r.typeId("attr"), swapWith = attrType; // aapt 1 wants attr at type 1
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int pinned = 0;
        Map<String, Integer> unnamed = new TreeMap<>();
        // R.java's maps are TreeMaps, so public.xml lists types and names in sorted order.
        for (var t : r.ids.entrySet()) {
            for (var f : t.getValue().entrySet()) {
                // Maps R.java's field name to the resource's real name, for example Theme_InfoFish
                // to Theme.InfoFish, since aapt must be given the real name.
                String real = defined.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
                // An R.java id whose name no res dir defines is not pinned; it is only counted per
                // type for the summary line.
                if (real == null) { unnamed.merge(t.getKey(), 1, Integer::sum); continue; }
                // With attr at 0x04 in R.java, attr 0x7f040005 is pinned as 0x7f010005 and a
                // type-1 id 0x7f010002 as 0x7f040002; other types keep their ids.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), real, trade(f.getValue(), swapWith)));
                // Each pinned id not already declared in the app's own values gets an item
                // definition next to its public entry; ids the app's values already declare are
                // skipped so the name is not defined twice in that dir.
                if (t.getKey().equals("id") && !appValueIds.contains(real))
                    pub.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", real));
                pinned++;
            }
        }
        Files.createDirectories(app.resolve("values"));
        // public.xml goes into the app's values folder so aapt reads it together with the app's
        // other resources.
        Files.writeString(app.resolve("values/public.xml"), pub.append("</resources>\n"));

        Path apk = out.resolve("resources.ap_"), rGen = out.resolve("r-aapt");
        Files.createDirectories(rGen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", arg.get("manifest"), "-I", arg.get("framework")));
        for (Path d : dirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // aapt writes R.txt into out through --output-text-symbols; the code below reads it from
        // there.
        cmd.addAll(List.of("-J", rGen.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
        // The exact command is saved so the failure message can point at it.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's own messages straight to the build console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (" + p.exitValue() + "): " + out.resolve("aapt-command.txt"));

        Path rTxt = out.resolve("R.txt");
        // When R.java already has attr at type 1, the table needs no swapping and R.txt is read as
        // written.
        if (swapWith != 1) {
            swapApk(apk, swapWith);
            // Three replaces through the placeholder 0x7fXX exchange the two prefixes instead of
            // merging them: with swapWith 4, 0x7f01 becomes 0x7fXX, 0x7f04 becomes 0x7f01, then
            // 0x7fXX becomes 0x7f04.
            Files.writeString(rTxt, Files.readString(rTxt).replace("0x7f01", "0x7fXX")
                    .replace(String.format("0x7f%02x", swapWith), "0x7f01").replace("0x7fXX", String.format("0x7f%02x", swapWith)));
            System.out.printf("aapt: type 0x01 attr <-> type 0x%x anim%n", swapWith);
        }
        Map<String, String> table = new HashMap<>();
        Map<String, String> arrays = new HashMap<>();
        // Lines look like "int attr foo 0x7f040000"; the limit of 4 keeps an int[] value such as
        // "{ 0x…, 0x… }" whole in the last field, keyed as type/name.
        for (String line : Files.readAllLines(rTxt)) {
            String[] w = line.split(" ", 4);
            if (w.length == 4) (w[0].equals("int[]") ? arrays : table).put(w[1] + "/" + w[2], w[3]);
        }
        int checked = 0, styleables = 0;
        List<String> wrong = new ArrayList<>();
        for (var t : r.ids.entrySet()) {
            for (var f : t.getValue().entrySet()) {
                String v = table.get(t.getKey() + "/" + f.getKey());
                // Only ids present both in the packed table and among the names collected from res
                // are compared; the rest are neither checked nor counted.
                if (v == null || !defined.getOrDefault(t.getKey(), Map.of()).containsKey(f.getKey())) continue;
                checked++;
                // Integer.decode reads the table's 0x-prefixed hex, so equal ids compare equal
                // however R.java wrote them.
                if (Integer.decode(v).intValue() != f.getValue().intValue()) wrong.add(t.getKey() + "/" + f.getKey() + " R.java " + f.getValue() + " table " + v);
            }
        }
        for (var s : r.styleables.entrySet()) {
            String v = arrays.get("styleable/" + s.getKey());
            if (v == null) continue;
            styleables++;
            // Strips braces and spaces, then decodes each element; an empty array "{ }" gives an
            // empty list.
            List<Integer> got = Arrays.stream(v.replaceAll("[{} ]", "").split(",")).filter(x -> !x.isEmpty()).map(Integer::decode).toList();
            // Lists are compared element by element in order, so the same ids in another order
            // count as a difference.
            if (!got.equals(s.getValue())) wrong.add("styleable/" + s.getKey() + " R.java " + s.getValue() + " table " + got);
        }
        // Any mismatch stops the build before library R classes are written, listing each
        // differing name with both values.
        if (!wrong.isEmpty()) throw new IllegalStateException("R.java ids differ from the packed table:\n" + String.join("\n", wrong));
        System.out.printf("aapt: public.xml pins %d R.java ids; %d ids and %d styleables checked against the table; R.java ids naming no resource in res/: %s%n",
                pinned, checked, styleables, unnamed);
        writeLibR(libs, table, arrays, Path.of(arg.get("genSrc")));
    }

    /** R.java's id as aapt 1 must be asked for it: attr at type 1, and R.java's type-1 resources at attr's type. */
    static int trade(int id, int attrType) {
        // The type byte is bits 16 to 23 of a package-type-entry id.
        int t = (id >> 16) & 0xff;
        if (attrType == 1) return id;
        // attr's ids move to type 1, keeping package and entry bytes: 0x7f040005 becomes
        // 0x7f010005 when attrType is 4.
        if (t == attrType) return (id & 0xff00ffff) | (1 << 16);
        // R.java's type-1 ids move to attr's type, so the two types trade places and no id
        // collides.
        if (t == 1) return (id & 0xff00ffff) | (attrType << 16);
        return id;
    }

    /**
     * Edits the copied res files in place, never the sources, and deletes version-qualified
     * folders above MAX_SDK.
     */
    static void rewrite(Path dir, List<String> dropped) throws IOException {
        List<Path> resDirs;
        try (Stream<Path> s = Files.list(dir)) { resDirs = s.toList(); }
        for (Path d : resDirs) {
            String name = d.getFileName().toString();
            // Every dash-separated segment is tested, so "values-night-v31" is dropped through its
            // "v31" segment, while "values-v29" stays.
            boolean tooNew = Arrays.stream(name.split("-")).map(QUALIFIER_V::matcher)
                    .anyMatch(m -> m.matches() && Integer.parseInt(m.group(1)) > MAX_SDK);
            if (tooNew) { deleteTree(d); dropped.add(dir.getFileName() + "/" + name); continue; }
            boolean values = name.equals("values") || name.startsWith("values-");
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) { files = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
            for (Path f : files) {
                String x = Files.readString(f), y = x;
                // In values files, id elements become id items, format is removed from android:
                // attrs in either attribute order, and percentage dimens become fraction items.
                if (values) {
                    y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                         .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                         .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                         .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1")
                         .replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    // Outside values, every @id/ reference becomes @+id/, so each file that uses
                    // an id also declares it, and collect then finds it through its @+id scan.
                    y = y.replace("=\"@id/", "=\"@+id/");
                }
                // A file is written back only when a rewrite changed it.
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    /** Every resource a res dir defines, by type and Java name (Theme.InfoFish ~ Theme_InfoFish), with its real name. */
    static void collect(Path dir, Map<String, Map<String, String>> defined, Set<String> valueIds) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            // The type is the folder name before its first dash: layout-land gives layout and
            // drawable-hdpi gives drawable.
            String type = f.getParent().getFileName().toString().split("-")[0];
            String file = f.getFileName().toString();
            if (type.equals("values")) {
                if (!file.endsWith(".xml")) continue;
                // A fresh SAX parser is made per file; depth 1 is the resources element, 2 its
                // entries and 3 their children.
                SAXParserFactory.newInstance().newSAXParser().parse(f.toFile(), new DefaultHandler() {
                    int depth;
                    String parent;

                    @Override
                    public void startElement(String uri, String local, String q, Attributes a) {
                        depth++;
                        String name = a.getValue("name");
                        // parent keeps the current top-level element's name so depth-3 children
                        // can tell whether they sit inside a declare-styleable.
                        if (depth == 2) parent = q;
                        if (name == null || depth > 3) return;
                        String t = null;
                        if (depth == 2) {
                            // An item takes its type attribute, so an item without one is skipped;
                            // the three array forms fold into array; other element names such as
                            // string, style or attr are their own type.
                            t = switch (q) {
                                case "item" -> a.getValue("type");
                                case "string-array", "integer-array", "array" -> "array";
                                case "declare-styleable" -> "styleable";
                                case "public", "eat-comment", "skip" -> null;
                                default -> q;
                            };
                        } else if (depth == 3 && "declare-styleable".equals(parent) && q.equals("attr") && !name.startsWith("android:")) {
                            t = "attr";
                        }
                        if (t == null) return;
                        // The Java name swaps '.' and ':' for '_', so Theme.InfoFish is keyed
                        // Theme_InfoFish; a later file defining the same Java name replaces the
                        // earlier entry.
                        defined.computeIfAbsent(t, k -> new HashMap<>()).put(name.replace('.', '_').replace(':', '_'), name);
                        if (t.equals("id") && valueIds != null) valueIds.add(name);
                    }

                    @Override
                    public void endElement(String uri, String local, String q) { depth--; }
                });
            } else {
                // Drops the extension and a nine-patch ".9", so button.9.png and icon.png give
                // button and icon.
                String name = file.replaceAll("(\\.9)?\\.[a-z]+$", "");
                defined.computeIfAbsent(type, k -> new HashMap<>()).put(name, name);
                if (file.endsWith(".xml")) {
                    // Ids declared with @+id in layouts, menus and other XML files are added under
                    // the id type.
                    Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)").matcher(Files.readString(f));
                    while (m.find()) defined.computeIfAbsent("id", k -> new HashMap<>()).put(m.group(1), m.group(1));
                }
            }
        }
    }

    /** The fields of the app's R.java: ids by type and name, and styleable arrays. */
    static class RJava {
        final Map<String, Map<String, Integer>> ids = new TreeMap<>();
        final Map<String, List<Integer>> styleables = new TreeMap<>();

        /**
         * Two passes: the first records int fields per inner class, the second resolves int[]
         * arrays, whose elements may name fields found in the first pass.
         */
        RJava(Path file) throws IOException {
            String cls = null;
            Pattern c = Pattern.compile("public static final class (\\w+)"),
                    f = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);"),
                    arr = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};");
            List<String> lines = Files.readAllLines(file);
            for (String l : lines) {
                Matcher m;
                // Works line by line, so each class header and field must sit on its own line;
                // ints inside the styleable class are skipped because only arrays are kept from
                // it.
                if ((m = c.matcher(l)).find()) cls = m.group(1);
                else if (cls != null && !cls.equals("styleable") && (m = f.matcher(l)).find())
                    ids.computeIfAbsent(cls, k -> new TreeMap<>()).put(m.group(1), Integer.decode(m.group(2)));
            }
            for (String l : lines) {
                Matcher m = arr.matcher(l);
                if (!m.find()) continue;
                List<Integer> v = new ArrayList<>();
                boolean known = true;
                for (String e : m.group(2).split(",")) {
                    e = e.trim();
                    // An element such as R.attr.foo splits into R, attr and foo and is looked up
                    // in ids; one that cannot be resolved drops the whole array, so it is never
                    // checked.
                    if (e.startsWith("R.")) {
                        String[] p = e.split("\\.");
                        Integer id = ids.getOrDefault(p[1], Map.of()).get(p[2]);
                        if (id == null) known = false; else v.add(id);
                    } else if (!e.isEmpty()) v.add(Integer.decode(e));
                }
                if (known) styleables.put(m.group(1), v);
            }
        }

        /**
         * Takes the type byte of the type's first id; a type missing from R.java gives 1, which
         * makes trade and the swap do nothing.
         */
        int typeId(String type) {
            return ids.getOrDefault(type, Map.of()).values().stream().findFirst().map(i -> (i >> 16) & 0xff).orElse(1);
        }
    }

    // ------------------------------------------------ swapping type ids in the packed table and compiled XML
    static void swapApk(Path apk, int t) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        Map<String, Integer> methods = new HashMap<>();
        try (ZipFile z = new ZipFile(apk.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                try (InputStream in = z.getInputStream(e)) { entries.put(e.getName(), in.readAllBytes()); }
                methods.put(e.getName(), e.getMethod());
            }
        }
        try (ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (var e : entries.entrySet()) {
                byte[] b = e.getValue();
                ByteBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getKey().equals("resources.arsc")) swapTable(buf, t);
                else if (e.getKey().endsWith(".xml") && b.length > 8 && buf.getShort(0) == 0x0003) swapXml(buf, t);
                ZipEntry ze = new ZipEntry(e.getKey());
                // A stored entry must carry its size and CRC before ZipOutputStream will write it,
                // so they are computed here; other entries are compressed again with the default
                // method.
                if (methods.get(e.getKey()) == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    ze.setMethod(ZipEntry.STORED);
                    ze.setSize(b.length);
                    ze.setCompressedSize(b.length);
                    ze.setCrc(crc.getValue());
                }
                zout.putNextEntry(ze);
                zout.write(b);
                zout.closeEntry();
            }
        }
    }

    static void swapRef(ByteBuffer b, int pos, int t) {
        int v = b.getInt(pos);
        // Only ids whose top byte is 0x7f are touched; framework and other ids pass unchanged.
        if ((v >>> 24) != 0x7f) return;
        int type = (v >> 16) & 0xff;
        // Type 1 and type t trade places: with t 4, 0x7f010003 becomes 0x7f040003 and 0x7f040003
        // becomes 0x7f010003.
        if (type == 1) b.putInt(pos, (v & 0xff00ffff) | (t << 16));
        else if (type == t) b.putInt(pos, (v & 0xff00ffff) | (1 << 16));
    }

    /** A Res_value at pos: size(2) res0(1) dataType(1) data(4). */
    static void swapValue(ByteBuffer b, int pos, int t) {
        int dataType = b.get(pos + 3) & 0xff;
        // Only these four data types have their data treated as a resource id; any other value is
        // left alone.
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) swapRef(b, pos + 4, t);
    }

    /**
     * Reads a 16-bit field as unsigned, so sizes and types above 0x7fff are not negative.
     */
    static int u16(ByteBuffer b, int pos) { return b.getShort(pos) & 0xffff; }

    static void swapTable(ByteBuffer b, int t) {
        int size = b.getInt(4);
        // Walks the top-level chunks from the end of the table header, stepping by each chunk's
        // size at offset 4, and edits only package chunks.
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            if (u16(b, pos) != 0x0200) continue;
            int pkgEnd = pos + b.getInt(pos + 4);
            // The package header's type-name pool offset sits at 268; type k is named by string
            // k-1, so strings 0 and t-1 trade to keep each name with its new id.
            swapStrings(b, pos + b.getInt(pos + 268), 0, t - 1);
            for (int q = pos + u16(b, pos + 2); q < pkgEnd; q += b.getInt(q + 4)) {
                int type = u16(b, q);
                // Type-spec and type chunks both hold their type id byte at offset 8; spec chunks
                // have no entries to rewrite, so they stop after the id swap.
                if (type != 0x0201 && type != 0x0202) continue;
                int id = b.get(q + 8) & 0xff;
                if (id == 1) b.put(q + 8, (byte) t); else if (id == t) b.put(q + 8, (byte) 1);
                if (type == 0x0202) continue;
                // Entry count is at 12 and entries start at the offset stored at 16; the per-entry
                // offset array follows the chunk header.
                int count = b.getInt(q + 12), start = q + b.getInt(q + 16), offsets = q + u16(b, q + 2);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offsets + 4 * i);
                    // An offset of -1 marks an absent entry in this configuration.
                    if (off == -1) continue;
                    int e = start + off, esize = u16(b, e), flags = u16(b, e + 2);
                    // Flag bit 0 marks an entry with a parent reference at 8, a pair count at 12,
                    // and after its header pairs of 12 bytes: a 4-byte name id and an 8-byte
                    // value.
                    if ((flags & 1) != 0) {
                        swapRef(b, e + 8, t);
                        int n = b.getInt(e + 12);
                        for (int m = e + esize, k = 0; k < n; k++, m += 12) {
                            swapRef(b, m, t);
                            swapValue(b, m + 4, t);
                        }
                    } else swapValue(b, e + esize, t);
                }
            }
        }
    }

    /** Swaps strings i and j of a string pool in place; both must encode to the same number of bytes. */
    static void swapStrings(ByteBuffer b, int pool, int i, int j) {
        // Bit 8 of the pool flags marks UTF-8 strings; the strings start at the offset stored at
        // 20, and the offset array follows the pool header.
        boolean utf8 = (b.getInt(pool + 16) & (1 << 8)) != 0;
        int stringsStart = pool + b.getInt(pool + 20), offsets = pool + u16(b, pool + 2);
        int[] span = new int[4];
        for (int k = 0; k < 2; k++) {
            int s = stringsStart + b.getInt(offsets + 4 * (k == 0 ? i : j)), len;
            if (utf8) {
                // A UTF-8 string carries its character count and then its byte count, each in one
                // or two bytes, then the bytes and a 0 terminator: "attr" takes 1+1+4+1 = 7 bytes.
                int p = s + (((b.get(s) & 0x80) != 0) ? 2 : 1);
                int n = b.get(p) & 0xff;
                if ((n & 0x80) != 0) { n = ((n & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
                len = p - s + n + 1;
            } else {
                int n = u16(b, s);
                // A UTF-16 string is a 2-byte count, 2 bytes per unit and a 2-byte terminator:
                // "attr" takes 2+8+2 = 12 bytes.
                len = 2 + 2 * n + 2;
            }
            span[2 * k] = s;
            span[2 * k + 1] = len;
        }
        // Equal lengths let the two strings swap without moving any other string or offset, as
        // with "attr" and "anim".
        if (span[1] != span[3]) throw new IllegalStateException("type names of types 1 and " + (j + 1) + " differ in length");
        byte[] a = new byte[span[1]], c = new byte[span[3]];
        // Both spans are copied out before either is written, so neither overwrites the other.
        b.get(span[0], a);
        b.get(span[2], c);
        b.put(span[0], c);
        b.put(span[2], a);
    }

    static void swapXml(ByteBuffer b, int t) {
        int size = b.getInt(4);
        // Walks the chunks of a compiled XML file from the end of its header, stepping by each
        // chunk's size.
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), hs = u16(b, pos + 2), sz = b.getInt(pos + 4);
            if (type == 0x0180) {
                // The resource map after its header is a plain run of 4-byte attribute ids.
                for (int i = pos + hs; i < pos + sz; i += 4) swapRef(b, i, t);
            } else if (type == 0x0102) {
                int ext = pos + hs, start = u16(b, ext + 8), attrSize = u16(b, ext + 10), count = u16(b, ext + 12);
                // The attribute start, size and count are read from the start element's extension;
                // each attribute's typed value sits 12 bytes into it.
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * attrSize + 12, t);
            } else if (type == 0x0104) {
                // A text chunk's typed value follows its header and a 4-byte string reference.
                swapValue(b, pos + hs + 4, t);
            }
        }
    }

    // ---------------------------------------------------------------- library R classes
    static void writeLibR(List<Lib> libs, Map<String, String> table, Map<String, String> arrays, Path genSrc) throws IOException {
        // genSrc is cleared first, so packages no longer in the list leave no R classes behind.
        deleteTree(genSrc);
        Map<String, Map<String, Set<String>>> byPkg = new TreeMap<>(); // package -> type -> lines
        for (Lib lib : libs) {
            // This one package is skipped and gets no generated R class.
            if (lib.pkg().equals("com.callara.infofish")) continue;
            for (String line : lib.rTxt().split("\n")) {
                String[] w = line.trim().split(" ", 4);
                if (w.length < 4) continue;
                String key = w[1] + "/" + w[2];
                // The value comes from the packed table, not from the library's own R.txt, so
                // library code sees the ids the app was packed with; a name missing from the table
                // is left out.
                String v = w[0].equals("int[]") ? arrays.get(key) : table.get(key);
                if (v == null) continue;
                String decl = w[0].equals("int[]") ? "public static final int[] " + w[2] + " = " + v + ";"
                        : "public static final int " + w[2] + " = " + v + ";";
                // Sorted maps and sets order classes and fields, and merge identical lines when
                // two libraries share a package.
                byPkg.computeIfAbsent(lib.pkg(), k -> new TreeMap<>()).computeIfAbsent(w[1], k -> new TreeSet<>()).add(decl);
            }
        }
        for (var p : byPkg.entrySet()) {
            StringBuilder s = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (var t : p.getValue().entrySet()) {
                s.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) s.append("    ").append(d).append('\n');
                s.append("  }\n");
            }
            Path f = genSrc.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, s.append("}\n"));
        }
        System.out.println("aapt: library R classes for " + byPkg.size() + " packages");
    }

    // ---------------------------------------------------------------- keys
    static void keys() throws Exception {
        Path out = Path.of(arg.get("out"));
        Path store = out.resolve("server.p12"), trust = out.resolve("truststore.jks"), cert = out.resolve("server.cer");
        // Nothing is made once the trust store exists; deleting it makes the next run generate new
        // keys.
        if (Files.exists(trust)) return;
        Files.createDirectories(out);
        String san = Files.readAllLines(Path.of(arg.get("hosts"))).stream().map(String::trim)
                .filter(l -> !l.isEmpty() && !l.startsWith("#")).map(l -> l.split("\\s+")[1])
                .map(h -> "dns:" + h).collect(Collectors.joining(",")) + ",ip:127.0.0.1";
        // Uses keytool from the JDK running this program, not one found on PATH.
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        // The key store, the exported certificate and the trust store are made in that order, each
        // step reading the file the previous one wrote.
        run(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=" + san, "-keystore", store.toString(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit");
        run(keytool, "-exportcert", "-alias", "server", "-keystore", store.toString(), "-storepass", "changeit", "-file", cert.toString());
        run(keytool, "-importcert", "-noprompt", "-alias", "server", "-file", cert.toString(), "-keystore", trust.toString(),
                "-storetype", "JKS", "-storepass", "changeit");
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read fully before waitFor so keytool cannot stall on a full pipe;
        // it is shown only when the exit code is not 0.
        String output = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + "\n" + output);
    }

    // ---------------------------------------------------------------- files
    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source still yields an empty destination, so later steps can always write into
        // it.
        if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.toList()) {
                Path dest = to.resolve(from.relativize(f).toString());
                // Files.walk lists a directory before its contents, so every parent exists by the
                // time a file is copied; an existing file makes the copy throw.
                if (Files.isDirectory(f)) Files.createDirectories(dest); else Files.copy(f, dest);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so every directory is empty when
            // it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
