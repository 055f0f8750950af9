package app.base;

import androidx.appcompat.app.AppCompatActivity;

// Base of the app's activities
public abstract class BaseActivity extends AppCompatActivity {
    // Closes every activity of the app's task.
    public void exitApp() {
        finishAffinity();
    }
}
