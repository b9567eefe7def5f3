/*
 * Drives EditorActivity over real files in a per-test temporary folder. It covers loading, saving
 * from the menu, the back-press prompt, load and save failures, text search, the speech engine's
 * language, and saving nameless text into a folder picked through the document tree picker. open
 * and start build the launch intent and set the auto-save preference the activity reads. click and
 * press work the menu and the dialogs it opens, idling the main looper after each step so that
 * posted work has run before any assertion.
 */
package com.velvatra.sdexplorer.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import com.velvatra.sdexplorer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

import app.files.core.utils.WakeLockHolder;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set by open or by a test; points at the document whose disk contents the assertions read.
     */
    private File file;

    /**
     * Writes the text to notes.txt and launches with both the file URI and the plain path.
     */
    private EditorActivity open(String text, boolean autoSave) throws Exception {
        file = new File(tmp.getRoot(), "notes.txt");
        Files.writeString(file.toPath(), text);
        return start(Uri.fromFile(file).toString(), file.getPath(), autoSave);
    }

    private EditorActivity start(String uri, String path, boolean autoSave) {
        // The preference is stored before the activity is built, so the activity sees the chosen
        // value when it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("File_Auto_Save", autoSave).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("FILE_PATH", uri);
        // A null path leaves FILE_PATH_file out, so the activity knows only the URI.
        if (path != null) intent.putExtra("FILE_PATH_file", path);
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /**
     * Returns the latest alert dialog seen; idling first lets a dialog posted by the click appear.
     */
    private AlertDialog click(EditorActivity activity, int menuId) {
        shadowOf(activity).clickMenuItem(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button, String typed) {
        // Text is typed into the dialog's filename field only when given; null leaves the field as
        // it is.
        if (typed != null) ((EditText) dialog.findViewById(R.id.filename)).setText(typed);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheFileAndSavesTheEditFromTheMenu() throws Exception {
        EditorActivity activity = open("hello", true);
        assertEquals("hello", activity.editText.getText().toString());
        assertEquals("notes.txt", activity.getSupportActionBar().getTitle());
        // The wake lock is held while the editor is open.
        assertTrue(WakeLockHolder.wakeLock.isHeld());

        activity.editText.setText("hello world");
        // With auto-save on, Save writes the edited text to the file and closes the editor.
        shadowOf(activity).clickMenuItem(R.id.action_Save);
        assertEquals("hello world", Files.readString(file.toPath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutAutoSaveAsksAndCloseKeepsTheFile() throws Exception {
        EditorActivity activity = open("hello", false);
        // Text that was never edited closes the editor without a prompt.
        activity.onBackPressed();
        assertTrue("unedited text closes at once", activity.isFinishing());

        activity = open("kept", false);
        activity.editText.setText("changed");
        activity.onBackPressed();
        // Idling lets the posted prompt appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save the changes?", shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        // The negative button discards the edit: the file keeps "kept", the editor finishes and
        // the wake lock is released.
        press(dialog, DialogInterface.BUTTON_NEGATIVE, null);
        assertEquals("kept", Files.readString(file.toPath()));
        assertTrue(activity.isFinishing());
        assertFalse(WakeLockHolder.wakeLock.isHeld());
    }

    @Test
    public void withoutThePathExtraTheTextLoadsAndBackAsksForAName() throws Exception {
        file = new File(tmp.getRoot(), "notes.txt");
        Files.writeString(file.toPath(), "hello");
        // The path extra is left out, yet the text still loads from the URI.
        EditorActivity activity = start(Uri.fromFile(file).toString(), null, true);
        assertEquals("hello", activity.editText.getText().toString());
        activity.onBackPressed();
        // On back press the editor asks for a name and writes nothing, since the file still reads
        // "hello".
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("File name", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("hello", Files.readString(file.toPath()));
    }

    @Test
    public void failuresToLoadOrSaveAreToldAndLoseNoText() throws Exception {
        file = new File(tmp.getRoot(), "big.txt");
        Files.writeString(file.toPath(), "kept");
        // A content URI whose registered stream throws OutOfMemoryError on the first read,
        // simulating a file too large to load.
        Uri tooLarge = Uri.parse("content://docs/big.txt");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(tooLarge,
                new InputStream() {
                    @Override
                    public int read() {
                        throw new OutOfMemoryError();
                    }
                });
        // The path extra still names big.txt, so the test can check that the failed load left that
        // file untouched.
        EditorActivity activity = start(tooLarge.toString(), file.getPath(), true);
        assertEquals("not able to open", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("kept", Files.readString(file.toPath()));

        activity = open("hello", true);
        // Replacing the file with a folder makes the save fail. The editor reports it and stays
        // open, so the text is kept.
        Files.delete(file.toPath());
        assertTrue("a folder now stands where the file was", file.mkdir());
        shadowOf(activity).clickMenuItem(R.id.action_Save);
        assertTrue(ShadowToast.showedToast("not able to save"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchSelectsTheNextMatchThenWrapsAndTellsOfNone() throws Exception {
        // Offsets: "beta" at 6..10, "gamma" at 11..16, and "beta" again at 17..21.
        EditorActivity activity = open("alpha beta gamma beta", true);
        press(click(activity, R.id.action_search), DialogInterface.BUTTON_POSITIVE, "beta");
        assertEquals(6, activity.editText.getSelectionStart());
        assertEquals(10, activity.editText.getSelectionEnd());
        // The second search starts after the current selection and finds the later "beta" at 17.
        press(click(activity, R.id.action_search), DialogInterface.BUTTON_POSITIVE, "beta");
        assertEquals(17, activity.editText.getSelectionStart());
        // No match after 21, so the search wraps to the start and selects 6 again.
        press(click(activity, R.id.action_search), DialogInterface.BUTTON_POSITIVE, "beta");
        assertEquals(6, activity.editText.getSelectionStart());
        // A missing word only shows a toast; the selection stays at 6.
        press(click(activity, R.id.action_search), DialogInterface.BUTTON_POSITIVE, "delta");
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertEquals(6, activity.editText.getSelectionStart());
    }

    @Test
    public void speechEngineGetsTheUkLanguageOnlyWhenItStarted() throws Exception {
        EditorActivity activity = open("hello", true);
        // The activity's init listener is called by hand: ERROR leaves the language unset, and
        // only SUCCESS sets Locale.UK.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(shadowOf(activity.tts).getCurrentLanguage());
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(activity.tts).getCurrentLanguage());
    }

    @Test
    public void textWithoutFileAsksForANameAndPicksAFolder() throws Exception {
        EditorActivity activity = open("hello", true);
        // Marking the text as not file-backed makes Save ask for a name instead of writing.
        activity.isFileBacked = false;
        press(click(activity, R.id.action_Save), DialogInterface.BUTTON_POSITIVE, "draft");
        assertEquals("draft", activity.baseName);
        assertEquals("text/plain", activity.mimeType);
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(activity).getNextStartedActivityForResult();
        // The typed name becomes baseName, and the activity asks for a folder through the tree
        // picker with request code 42.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        assertEquals(42, started.requestCode);

        // DocumentsProvider refuses to attach unless the provider is exported, grants URI
        // permissions and is guarded by MANAGE_DOCUMENTS for both reading and writing.
        ProviderInfo info = new ProviderInfo();
        info.authority = "docs.tree";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        // folder is set after create, so the provider writes into the temporary folder.
        Robolectric.buildContentProvider(FolderProvider.class).create(info).get().folder = tmp.getRoot();
        // The picker result is a tree URI for document id "root" under the docs.tree authority.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri("docs.tree", "root")));
        // createDocument returns the name as the id and openDocument opens folder/id, so this
        // shows the activity created a document named draft.txt holding the text.
        assertEquals("hello", Files.readString(new File(tmp.getRoot(), "draft.txt").toPath()));
        assertTrue(activity.isFinishing());
    }

    /** A picked folder: documents are the files of one folder, named by their id. */
    public static class FolderProvider extends DocumentsProvider {
        /**
         * Set by the test after the provider is created; every document is a file directly inside
         * it.
         */
        File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String createDocument(String parentId, String mimeType, String name) {
            return name;
        }

        @Override
        public boolean isChildDocument(String parentId, String id) {
            return true;
        }

        @Override
        public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(folder, id),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            return null;
        }

        @Override
        public Cursor queryDocument(String id, String[] projection) {
            return null;
        }

        @Override
        public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
            return null;
        }
    }
}
