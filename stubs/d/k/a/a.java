package d.k.a;

/**
 * Stand-in for androidx's DocumentFile (androidx.documentfile.provider.DocumentFile),
 * under the obfuscated name that the editor uses: a document with its parent.
 */
public abstract class a {
    private final a parent;

    public a(a parent) {
        this.parent = parent;
    }
}
