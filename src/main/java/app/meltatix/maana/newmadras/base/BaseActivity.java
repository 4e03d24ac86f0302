package app.meltatix.maana.newmadras.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's plain (not Hilt) activities.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
