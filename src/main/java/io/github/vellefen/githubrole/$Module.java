/*
 * Maps jsii type names to Java class names for this package and loads those classes on demand for
 * the jsii runtime. A static map is filled once from a bundled text resource. resolveClass looks
 * names up in that map and caches each loaded Class per instance. getDependencies names the
 * modules this one builds on.
 */
package io.github.vellefen.githubrole;

/**
 * jsii module descriptor of cdk-github-role; resolves jsii type names to the Java classes of this package.
 */
public final class $Module extends software.amazon.jsii.JsiiModule {
    /**
     * Filled during class initialization and only read afterwards.
     */
    private final static java.util.Map<java.lang.String, java.lang.String> MODULE_TYPES = load();

    // Reads the "fqn=className" lines bundled next to this class.
    private static java.util.Map<java.lang.String, java.lang.String> load() {
        final java.util.Map<java.lang.String, java.lang.String> result = new java.util.HashMap<>();
        final java.lang.ClassLoader classLoader = $Module.class.getClassLoader();

        try (final java.io.InputStream stream = classLoader.getResourceAsStream("io/github/vellefen/githubrole/$Module.txt");
             final java.io.Reader reader = new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8);
             final java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader)) {
            // Blank lines are skipped. Splitting with limit 2 keeps any further '=' in the class
            // name, so "a=b=c" maps "a" to "b=c". A repeated name overwrites the earlier entry.
            bufferedReader.lines().filter(line -> !line.trim().isEmpty()).forEach(line -> {
                final java.lang.String[] parts = line.split("=", 2);
                final java.lang.String fqn = parts[0];
                final java.lang.String className = parts[1];
                result.put(fqn, className);
            });
        } catch (java.io.IOException exception) {
            // Rethrown unchecked because load runs from a static initializer, which cannot throw
            // checked exceptions.
            throw new java.io.UncheckedIOException(exception);
        }

        return result;
    }

    private final java.util.Map<java.lang.String, java.lang.Class<?>> cache = new java.util.HashMap<>();

    public $Module() {
        super("cdk-github-role", "0.0.5", $Module.class, "cdk-github-role@0.0.5.jsii.tgz");
    }

    @Override
    public java.util.List<java.lang.Class<? extends software.amazon.jsii.JsiiModule>> getDependencies() {
        return java.util.Arrays.asList(
            software.amazon.awscdk.services.iam.$Module.class,
            software.amazon.awscdk.core.$Module.class,
            software.constructs.$Module.class
        );
    }

    @Override
    protected java.lang.Class<?> resolveClass(final java.lang.String fqn) throws java.lang.ClassNotFoundException {
        // An unknown name fails with the checked exception that the method declares, before the
        // cache is touched.
        if (!MODULE_TYPES.containsKey(fqn)) {
            throw new java.lang.ClassNotFoundException("Unknown JSII type: " + fqn);
        }

        final java.lang.String className = MODULE_TYPES.get(fqn);

        if (!cache.containsKey(className)) {
            // Class.forName runs at most once per class name for each instance; later lookups
            // return the cached Class.
            cache.put(className, findClass(className));
        }

        return cache.get(className);
    }

    private java.lang.Class<?> findClass(final java.lang.String binaryName) {
        try {
            return java.lang.Class.forName(binaryName);
        } catch (java.lang.ClassNotFoundException exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
}
