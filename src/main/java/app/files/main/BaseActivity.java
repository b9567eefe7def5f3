package app.files.main;

/**
 * The app's base activity, under the name that the editor uses.
 */
public class BaseActivity extends app.base.ui.BaseActivity {
}
