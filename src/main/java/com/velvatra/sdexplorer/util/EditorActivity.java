/*
 * Shows a text document in an editor and writes the edited text back. onCreate takes the path from
 * the FILE_PATH extra or the decoded intent data, opens it through the content resolver and passes
 * the stream to loadText; a FILE_PATH_file extra marks the text as file-backed. The TextWatcher
 * callbacks set unsaved on edits. The Save item always calls saveFile, while home and back call
 * saveFile or promptSaveOrExit depending on autoSave. saveFile writes straight to the file when
 * file-backed and otherwise shows a name dialog; document picker results come back through
 * onActivityResult, which writes through a file descriptor or hands a picked tree to
 * saveToDocument.
 */
package com.velvatra.sdexplorer.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.velvatra.sdexplorer.R;

import app.files.main.BaseActivity;
import app.files.main.util.WakeLockHelper;
import app.files.main.editor.FileScanRunnable;
import app.files.main.editor.SavePositiveListener;
import app.files.main.editor.SaveCancelListener;
import app.files.main.editor.SearchPositiveListener;
import app.files.main.editor.SearchCancelListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Text-to-speech set-up uses its own listener in onCreate, so this class's onInit receives nothing
 * from it.
 */
public class EditorActivity extends BaseActivity implements TextWatcher, TextToSpeech.OnInitListener {
    public static final int NO_FLAGS = 0;
    /**
     * Request code whose result is a single document Uri; onActivityResult writes the text into
     * that document.
     */
    private static final int FILE_OP_SAVE = 1;
    /**
     * Request code whose result is a folder tree; onActivityResult passes it to saveToDocument.
     */
    private static final int REQUEST_SAVE_TREE = 42;
    public AdvancedEditText editText;
    public TextToSpeech tts;
    public boolean contentChanged;
    /**
     * Holds the editor contents, refreshed from the view just before every write.
     */
    public String text = "";
    /**
     * Shown as the action bar title; onCreate replaces it with the last path segment when the text
     * is file-backed.
     */
    public String fileName = "Untitled";
    /**
     * Set once the text is edited; when auto save is off, the user is asked
     * whether the changes should be saved before the editor closes.
     */
    public boolean unsaved = false;
    /**
     * Comes from the FILE_PATH_file extra. saveFile may replace it with the path read from the
     * content resolver, and sets it to null when that lookup gives no usable path.
     */
    public String filePath;

    public SharedPreferences prefs;
    /**
     * Read in onCreate and read again in onResume, which runs later, so the onResume value governs
     * back and home.
     */
    public boolean autoSave;
    public AlertDialog saveDialog;
    public AlertDialog searchDialog;
    /**
     * Either the FILE_PATH extra or the decoded path of the intent data. It is parsed into fileUri
     * and opened for reading.
     */
    public String pathOrUri;
    /**
     * handleIntentData sets this first, but onCreate then overwrites it with the parsed pathOrUri.
     * The later value is the one saveFile queries.
     */
    public Uri fileUri;
    /**
     * Snapshot of filePath taken at the start of a file-backed save. The write falls back to it
     * when the lookup yields no path.
     */
    public String originalPath;
    public boolean isFileBacked;
    /**
     * Set by handleIntentData for text/plain view intents that carry data. It is cleared after a
     * lookup that does not throw, so the query runs at most once per such success.
     */
    public boolean needsUriResolve = false;
    /**
     * MIME type and base name passed to createDocument in saveToDocument, which appends ".txt" to
     * the name.
     */
    public String mimeType;
    public String baseName;

    @SuppressLint("InlinedApi")
    public final void saveFile() {
        text = editText.getText().toString();


        if (isFileBacked) {
            File file;
            originalPath = filePath;
            if (needsUriResolve) {
                // Resolving the backed uri might fail. When it does, the known file path is used.
                try {
                    // Asks the provider for the "_data" column of fileUri. Only the first row is
                    // read, and the cursor is closed in finally even if the column lookup throws.
                    String[] projection = {"_data"};
                    Cursor cursor = getContentResolver().query(fileUri, projection, null, null, null);
                    String str_path;
                    if (cursor == null) {
                        str_path = null;
                    } else {
                        try {
                            int columnIndex = cursor.getColumnIndexOrThrow("_data");
                            cursor.moveToFirst();
                            str_path = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    }
                    // Only a path on shared storage is taken; any other falls back to the known path.
                    if (str_path != null && !new File(str_path).getCanonicalPath().startsWith("/storage/"))
                        str_path = null;
                    // A null here means the resolved path was rejected. The write below then
                    // targets originalPath.
                    filePath = str_path;
                    if (str_path == null) {
                        file = new File(originalPath);

                    } else {
                        file = new File(filePath);

                    }
                    Log.e("str_path", "" + filePath);
                    needsUriResolve = false;
                } catch (Exception e) {
                    file = new File(filePath);
                }

            } else {
                file = new File(filePath);

            }
            text = editText.getText().toString();
            boolean written = false;
            try {
                OutputStream fileOutputStream = null;
                Log.e("openFilePath", "" + filePath);

                // A FileOutputStream opened this way truncates the file, so the whole file is
                // replaced. getBytes uses the platform default charset, the same charset loadText
                // decodes with.
                fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(text.getBytes());
                } finally {
                    fileOutputStream.close();
                }
                written = true;
            } catch (Exception e) {
                Log.e("Exception", "new edit " + e.toString());
            }
            // The media scan is requested whether or not the write succeeded. The callback only
            // logs.
            MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.e("ExternalStorage", "Scanned " + path + ":");
                    Log.e("ExternalStorage", "-> uri=" + uri);
                }
            });
            // The editor closes only after a write that completed and left the file in place. On
            // failure the toast shows and the text stays on screen.
            if (written && file.exists()) {
                finish();
            } else {
                Toast.makeText(this, "not able to save", Toast.LENGTH_LONG).show();
            }
        } else {
            Log.e("ExternalStorage", "Error writing " + pathOrUri);
            String path = pathOrUri;

            // The name dialog reuses the new-folder layout. Its OK listener receives this
            // activity, the name field and pathOrUri.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            View alert_layout = getLayoutInflater().inflate(R.layout.custome_new_folder, null);
            alert.setView(alert_layout);

            final EditText filename = alert_layout.findViewById(R.id.filename);

            TextView txt_title = alert_layout.findViewById(R.id.txt_title);
            txt_title.setText(getResources().getString(R.string.file_type_name_unknown));
            filename.setHint(getResources().getString(R.string.file_type_name_unknown));
            alert.setPositiveButton("OK", new SavePositiveListener(this, filename, path));
            alert.setNegativeButton("Cancel", new SaveCancelListener(this));
            saveDialog = alert.create();
            // Resize mode keeps the name field above the soft keyboard.
            saveDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            saveDialog.show();
        }
    }

    /**
     * Creates a new document named baseName + ".txt" inside the picked tree, writes the text into
     * it and closes the editor on success.
     */
    public void saveToDocument(DocumentFile file) {
        try {


            Uri fileUri = null;
            DocumentFile df = null;
            try {
                // A creation failure is swallowed here and shows up as a null Uri, which leads to
                // the toast and early return below.
                fileUri = DocumentsContract.createDocument(getContentResolver(), file.getUri(), mimeType, baseName + ".txt");
            } catch (Exception e) {

            }


            if (fileUri != null) {
                df = DocumentFile.fromSingleUri(this, fileUri);
            } else {
                Toast.makeText(this, "not able to save", Toast.LENGTH_LONG).show();
                return;
            }

            getContentResolver().openOutputStream(df.getUri()).close();


            try {

                text = editText.getText().toString();
                // Mode "w" opens the new document for writing through a raw descriptor; the stream
                // and the descriptor are both closed before the success toast.
                ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(df.getUri(), "w");
                FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                fileOutputStream.write(text.getBytes());
                fileOutputStream.close();
                pfd.close();

                Toast.makeText(EditorActivity.this, getString(R.string.text_editor_save_success), Toast.LENGTH_LONG).show();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Exception", "" + e.toString());
            }


        } catch (IOException e) {
            // An IOException from the first open and close of the document escapes as an unchecked
            // exception.
            throw new RuntimeException("Something went wrong : " + e.getMessage(), e);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        switch (requestCode) {
            case FILE_OP_SAVE:
                if (resultCode != Activity.RESULT_OK)
                    return;

                if (resultData == null)
                    return;


                final Uri uri = resultData.getData();
                Log.e("Uri", "" + uri);

                String str_sub_uri = uri.toString();
                String str_uri = str_sub_uri.substring(0, str_sub_uri.indexOf("%3A") + 3);

                Log.e("str_sub_uri", "" + str_uri);

                grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // A persistable grant lets the app reopen the chosen document after a restart
                // without another pick.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                try {


                    text = editText.getText().toString();
                    Log.e("uri", "" + uri);
                    ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "w");
                    FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                    fileOutputStream.write(text.getBytes());
                    fileOutputStream.close();
                    pfd.close();
                    // The editor closes only after the write and both closes succeed; otherwise
                    // the catch logs and it stays open.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Exception", "" + e.toString());
                }

                break;
            case REQUEST_SAVE_TREE:

                // Any failure is logged and leaves the editor open, including a cancelled pick
                // whose null resultData makes getData throw.
                try {

                    final Uri treeUri = resultData.getData();
                    final DocumentFile df = DocumentFile.fromTreeUri(EditorActivity.this, treeUri);

                    grantUriPermission(getPackageName(), treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    saveToDocument(df);


                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }

                break;
        }

    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorpage);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Auto save defaults to on here; onResume reads the preference again.
        autoSave = prefs.getBoolean("File_Auto_Save", true);

        try {
            // The wake lock started here is stopped only in the two exit branches of
            // promptSaveOrExit.
            WakeLockHelper.startWakeLock(this);
        } catch (Exception ex) {
            Log.e("startWakeLock_alarm.", ex.toString());
        }

        Log.e("Editor.", "Editor");

        try {
            File mStorage = new File("/storage");
            // Walks the entries of /storage, skipping emulated ones and /storage/self, and posts a
            // FileScanRunnable for each mounted volume that is not emulated. If /storage cannot be
            // listed, the exception is caught and logged.
            for (int i = 0; i < mStorage.listFiles().length; i++) {
                File file = mStorage.listFiles()[i];
                if (!file.getAbsolutePath().contains("emulated") && !file.getAbsolutePath().equals("/storage/self")) {
                    if (Environment.getExternalStorageState(file).equals(Environment.MEDIA_MOUNTED)) {
                        boolean isEmulated = Environment.isExternalStorageEmulated(file);
                        if (isEmulated) {

                        } else
                            runOnUiThread(new FileScanRunnable(this, file));
                    } else {
                        Log.e("external Storage", "No external Storage detected");
                    }


                }


            }
        } catch (Exception ex) {
            Log.e("Exception", "" + ex.toString());

        }
        try {


            Intent i = getIntent();


            String action = i.getAction();
            String type = i.getType();
            // Only view intents typed text/plain go through handleIntentData. Any failure reading
            // the intent is ignored.
            if (Intent.ACTION_VIEW.equals(action) && type != null) {
                if ("text/plain".equals(type)) {


                    handleIntentData(i);


                }
            }
        } catch (Exception e) {
        }

        editText = findViewById(R.id.editText1);
        editText.addTextChangedListener(this);
        editText.initEditor();


        try {


            // Sets the speech engine to UK English once initialisation reports anything other than
            // ERROR.
            tts = new TextToSpeech(getApplicationContext(),new TextToSpeech.OnInitListener(){
                @Override
                public void onInit(int status){
                    if(status != TextToSpeech.ERROR){
                        tts.setLanguage(Locale.UK);
                    }

                }

            });
        } catch (Exception e) {

        }


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The FILE_PATH extra takes priority. Without it, the data's encoded path is decoded, so
        // "/sd/My%20Notes.txt" becomes "/sd/My Notes.txt".
        String intentPathFile = getIntent().getStringExtra("FILE_PATH");
        if (intentPathFile != null && intentPathFile.length() > 0)
            pathOrUri = intentPathFile;
        if (pathOrUri == null)
        {
            String encodedPath = getIntent().getData().getEncodedPath();
            pathOrUri = Uri.decode(encodedPath);

        }





        Uri uri = Uri.parse(pathOrUri);
        fileUri = uri;

        String intentPath = getIntent().getStringExtra("FILE_PATH_file");
        filePath = intentPath;


        try {
            // Without the path extra the text is not file-backed, so Save asks for a name.
            isFileBacked = filePath != null;
            if (isFileBacked)
                fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
            // The try-with-resources closes the input stream even when loadText throws.
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                loadText(inputStream);
            }
        } catch (Exception e) {
            Log.e("File n't fetch", e.toString());
            e.printStackTrace();
            // An empty editor would be saved over the file, so it closes instead.
            Toast.makeText(this, "not able to open", Toast.LENGTH_LONG).show();
            finish();
        }

        // The title is set even after a failed load has called finish.
        getSupportActionBar().setTitle(fileName);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_Save) {
            try {
                saveFile();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (item.getItemId() == android.R.id.home) {

            try {
                if (autoSave)
                    saveFile();
                else
                    promptSaveOrExit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (item.getItemId() == R.id.action_search) {

            AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            View alert_layout = getLayoutInflater().inflate(R.layout.custome_new_folder, null);
            alert.setView(alert_layout);

            final EditText filename = alert_layout.findViewById(R.id.filename);

            TextView txt_title = alert_layout.findViewById(R.id.txt_title);
            txt_title.setText(getResources().getString(R.string.search));
            filename.setHint(getResources().getString(R.string.search));
            alert.setPositiveButton("OK", new SearchPositiveListener(this, filename));
            alert.setNegativeButton("Cancel", new SearchCancelListener(this));
            searchDialog = alert.create();
            searchDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            searchDialog.show();


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * With unsaved edits, offers Save (which runs saveFile) or Close (which stops the wake lock
     * and closes without writing). Without edits it closes at once.
     */
    public final void promptSaveOrExit() {
        if (unsaved) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(!TextUtils.isEmpty(fileName) ? fileName : getString(R.string.app_name));
            builder.setMessage(getString(R.string.save_the_changes));
            builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        saveFile();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        WakeLockHelper.stopWakeLock();
                    } catch (Exception ex) {
                        Log.e("stopWakeLock_alarm.", ex.toString());
                    }
                    finish();
                }
            });
            builder.create();
            builder.show();
        } else {
            try {
                WakeLockHelper.stopWakeLock();
            } catch (Exception ex) {
                Log.e("stopWakeLock_alarm.", ex.toString());
            }
            finish();
        }
    }

    /**
     * Only the data Uri is kept; the shared text, action and data string are just logged. A view
     * intent without data leaves needsUriResolve false.
     */
    public void handleIntentData(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        String action = intent.getAction();
        String dataString = intent.getDataString();
        Uri data = intent.getData();

        Log.e("getAction", "" + action);
        Log.e("getDataString", "" + dataString);
        Log.e("Data", "" + data);

        if (data != null) {
            fileUri = data;
            needsUriResolve = true;
            Log.e("sharedText", "" + sharedText);
        }
    }




    /**
     * Reads the whole stream in chunks of up to 1024 bytes into memory. A 2500-byte file might
     * arrive as 1024, 1024 and 452 bytes before read returns -1. The bytes are then decoded with
     * the default charset into the editor.
     */
    public final void loadText(InputStream inputStream) {
        byte[] buffer = new byte[1024];
        int read;
        if (inputStream != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                while ((read = inputStream.read(buffer)) != -1) {
                    baos.write(buffer, 0, read);
                }

                byte[] arr = baos.toByteArray();

                String content = new String(arr);
                editText.setText(content);
                baos.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Read failures become IllegalStateException, which onCreate catches so that it
                // closes the editor.
                throw new IllegalStateException(ex);
            } catch (OutOfMemoryError e) {
                // Running out of memory is also rethrown as IllegalStateException, so onCreate's
                // catch of Exception covers it too.
                Runtime.getRuntime().gc();
                throw new IllegalStateException(e);
            }
        }

        // setText above fires onTextChanged, which sets unsaved. Clearing it afterwards keeps a
        // freshly loaded file from counting as edited. A null stream leaves the editor empty and
        // also clean.
        unsaved = false;
    }



    @Override
    public void afterTextChanged(Editable s) {
        if (!contentChanged) {
            contentChanged = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e("beforeTextChanged", "" + count);

    }

    @Override
    public void onBackPressed() {
        if (autoSave)
            saveFile();
        else
            promptSaveOrExit();
    }

    @Override
    public void onConfigurationChanged(Configuration conf) {
        super.onConfigurationChanged(conf);
        Log.e("On Config Change", "nCurrentOrientation " + conf.orientation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Both items are forced visible whatever the menu resource declares.
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_Save).setVisible(true);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onInit(int i) {

    }

    @Override
    public void onPause() {
        // Speech is stopped and shut down only if it is speaking. Any exception, such as a null
        // tts after a failed creation, is swallowed.
        try{
            if (tts.isSpeaking()) {
                tts.stop();
                tts.shutdown();
            }
        }catch (Exception e){}
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine; onPause shuts it down only while it is speaking.
        if (tts != null)
            tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getBoolean("show_line_numbers", true);

        // Here auto save defaults to off, and this value replaces the one read in onCreate.
        autoSave = prefs.getBoolean("File_Auto_Save", false);
        // Monospace font, 16sp size and black-on-white colours are reapplied on every resume.
        editText.setTypeface(Typeface.MONOSPACE);
        editText.setTextSize(16f);
        editText.setBackgroundColor(getResources().getColor(R.color.white));
        editText.setTextColor(getResources().getColor(R.color.black));


    }

    @Override
    public void onStart() {
        // Looks up the view again and reruns initEditor on each start, so on first launch
        // initEditor runs both in onCreate and here.
        editText = findViewById(R.id.editText1);
        editText.initEditor();
        super.onStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change marks the text unsaved, including programmatic ones such as the setText in
        // loadText.
        unsaved = true;
        Log.e("onTextChanged", "" + count);
    }
}
