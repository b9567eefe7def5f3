package d.k.a;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for androidx's TreeDocumentFile (a DocumentFile backed by a document tree),
 * under the obfuscated name that the editor uses: field a is the Context, b the document's Uri.
 */
public class b extends a {
    public Context a;
    public Uri b;

    public b(a parent, Context context, Uri uri) {
        super(parent);
        this.a = context;
        this.b = uri;
    }
}
