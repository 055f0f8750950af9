/*
 * Keeps one process-wide sign-in cache backed by a private SharedPreferences file. getInstance
 * creates it lazily under a static lock. Reads go through getString under a per-instance lock.
 * getLastSignInAccount first reads the default account id, then the entry stored under
 * "googleSignInAccount:<id>", and parses it with GoogleSignInAccount.zab. A null account results
 * from an empty id, a missing entry or a JSONException.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import com.google.android.gms.common.internal.Preconditions;

// Cache for sign-in data
public class SignInCache {
    private static SignInCache instance;
    private final SharedPreferences prefs;
    private final Lock lock = new ReentrantLock();
    /**
     * This static lock guards only creation of the singleton. The instance lock above guards
     * preference reads.
     */
    private static final Lock instanceLock = new ReentrantLock();

    SignInCache(Context context) {
        // Используем стандартное имя для SharedPreferences GMS
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInCache getInstance(Context context) {
        // A null context fails here, before the lock is taken.
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is stored instead of the caller's, so the long-lived
                // singleton does not retain an activity. Later calls ignore their context
                // argument.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    private static final String buildKey(String prefix, String accountId) {
        // prefix must not be null; a null accountId becomes "null". For example,
        // ("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
        StringBuilder sb = new StringBuilder(prefix.length() + 1 + String.valueOf(accountId).length());
        sb.append(prefix);
        sb.append(":");
        sb.append(accountId);
        return sb.toString();
    }

    public GoogleSignInAccount getLastSignInAccount() {
        String lastAccount = getString("defaultGoogleSignInAccount");
        // TextUtils.isEmpty treats both a missing id (null) and "" as no account.
        if (!TextUtils.isEmpty(lastAccount)) {
            String raw = getString(buildKey("googleSignInAccount", lastAccount));
            if (raw == null) {
                return null;
            }
            try {
                return GoogleSignInAccount.zab(raw);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    protected final String getString(String key) {
        this.lock.lock();
        try {
            // The null default makes an absent key come back as null, which callers check for.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
