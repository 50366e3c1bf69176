/*
 * Reads the exclusion list into a map from path to reason, empties the output folder, and refills
 * it with every .kt and .java file under the source folder that the map does not name. It then
 * counts how many of the sources at the repository's root commit were copied. If git cannot start
 * or exits non-zero, that count is skipped.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the app's sources (src/main/java) into the folder that Maven compiles, less the files named
 * on the exclusion list, and prints how many of the first commit's .kt/.java files are in the build.
 *
 * Run by Maven (exec-maven-plugin, generate-sources) as
 *   java tools/SelectSources.java SRC_DIR EXCLUSION_LIST OUT_DIR
 * The list has one line per left-out file: "path/under/src/main/java.kt: the reason"; '#' starts a comment.
 */
public class SelectSources {
    public static void main(String[] args) throws Exception {
        Path src = Paths.get(args[0]).toAbsolutePath();
        Path list = Paths.get(args[1]);
        Path out = Paths.get(args[2]);
        Map<String, String> excluded = new LinkedHashMap<>();
        int lineNo = 0;
        for (String line : Files.readAllLines(list)) {
            lineNo++;
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Only the first ": " splits a line, so "a/B.kt: needs X: later" gives path "a/B.kt"
            // and reason "needs X: later".
            int colon = line.indexOf(": ");
            if (colon < 0 || line.substring(colon + 2).isBlank())
                throw new IllegalArgumentException(list + ":" + lineNo + ": a file without a reason: " + line);
            String path = line.substring(0, colon);
            // A stale entry only warns; it still goes into the map and is counted as left out.
            if (!Files.isRegularFile(src.resolve(path)))
                System.out.println("[sources] warning: " + list + ":" + lineNo + " names no file: " + path);
            excluded.put(path, line.substring(colon + 2));
        }
        // Reverse order deletes children before their folders, because Files.delete fails on a
        // non-empty directory.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int copied = 0;
        Set<String> built = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators become '/' so that the path matches list entries, which are compared
                // as exact strings.
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (!(rel.endsWith(".kt") || rel.endsWith(".java")) || excluded.containsKey(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                // The copy has no replace option and relies on the output folder having been
                // emptied above.
                Files.copy(p, dest, StandardCopyOption.COPY_ATTRIBUTES);
                built.add(rel);
                copied++;
            }
        }
        System.out.println("[sources] " + copied + " files to compile, " + excluded.size() + " left out (" + list.getFileName() + ")");
        List<String> first = firstCommitSources(src);
        if (first != null) {
            long n = first.stream().filter(built::contains).count();
            System.out.println("first-commit source files compiled: " + n + " of " + first.size());
        }
    }

    /** The .kt and .java files under SRC_DIR at the repository's first commit, relative to SRC_DIR; null without git. */
    static List<String> firstCommitSources(Path src) throws IOException, InterruptedException {
        String top = git(src, "rev-parse", "--show-toplevel");
        if (top == null) return null;
        // Both paths are resolved to real paths so that symlinks do not break relativize; with top
        // /repo and src /repo/app/src/main/java, the prefix is "app/src/main/java/".
        String prefix = Paths.get(top.strip()).toRealPath().relativize(src.toRealPath()).toString().replace(File.separatorChar, '/') + "/";
        String roots = git(src, "rev-list", "--max-parents=0", "HEAD");
        if (roots == null) return null;
        // A history can have several parentless commits; only the last one listed is used.
        String[] r = roots.strip().split("\\s+");
        String files = git(Paths.get(top.strip()), "ls-tree", "-r", "--name-only", r[r.length - 1], "--", prefix);
        if (files == null) return null;
        // ls-tree prints paths from the top of the repository, so the prefix is cut off to match
        // the relative keys in the built set.
        return files.lines().filter(f -> f.endsWith(".kt") || f.endsWith(".java"))
                .map(f -> f.substring(prefix.length())).collect(Collectors.toList());
    }

    static String git(Path dir, String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of("git", "-C", dir.toString()));
        cmd.addAll(List.of(args));
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException e) {
            // Reached when git cannot be started, for example when it is not installed.
            return null;
        }
        // The output is read in full before waiting, so git cannot block on a full pipe.
        String text = new String(p.getInputStream().readAllBytes());
        return p.waitFor() == 0 ? text : null;
    }
}
