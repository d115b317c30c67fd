/*
 * Keeps the login entity and the user info in volatile fields, loaded from SharedPreferences when
 * the instance is built. Every save writes the field first, then the JSON, then republishes the
 * user info through LiveData. refreshUserInfo fetches the user info from the server and saves the
 * answer only while a token still exists. getInstance rebuilds the instance, and reloads it from
 * disk, whenever r.a() returns a different context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.r;
import com.google.gson.Gson;
import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.model.entities.LoginEntity;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in account: login info (with its token) and user info, kept across restarts in
 * SharedPreferences as Gson JSON. One instance per Application.
 */
public class UserManager {

    private static final String PREFS = "user_manager";
    private static final String KEY_LOGIN = "login_info";
    private static final String KEY_USER = "user_info";

    private static UserManager instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final MutableLiveData<UserInfoEntity> userInfoLiveData;
    /**
     * Volatile, so a value saved on one thread is seen by readers on others.
     */
    private volatile LoginEntity loginInfo;
    private volatile UserInfoEntity userInfo;

    private UserManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Gson returns null for a null string, so on first run both fields start null.
        loginInfo = gson.fromJson(prefs.getString(KEY_LOGIN, null), LoginEntity.class);
        userInfo = gson.fromJson(prefs.getString(KEY_USER, null), UserInfoEntity.class);
        // With no saved user, the LiveData starts without a value and observers get nothing until
        // the first publish.
        userInfoLiveData = userInfo == null ? new MutableLiveData<>() : new MutableLiveData<>(userInfo);
    }

    public static synchronized UserManager getInstance() {
        Context app = r.a();
        // The identity check means a new context object from r.a() gives a fresh instance read
        // back from disk.
        if (instance == null || instance.context != app) {
            instance = new UserManager(app);
        }
        return instance;
    }

    public boolean isLogin() {
        // Logged in needs both a token and user info; a saved login without user info counts as
        // logged out.
        return getToken() != null && userInfo != null;
    }

    public String getToken() {
        // The field is read once into a local so a concurrent clear cannot null it between the
        // check and the call.
        LoginEntity login = loginInfo;
        return login == null ? null : login.getToken();
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<UserInfoEntity> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public long getUserId() {
        UserInfoEntity info = userInfo;
        // Returns 0 when no user is stored.
        return info == null ? 0 : info.getId();
    }

    /**
     * Login answers carry the user info, so it is saved along with the token.
     */
    public void saveLoginInfo(LoginEntity entity) {
        loginInfo = entity;
        prefs.edit().putString(KEY_LOGIN, gson.toJson(entity)).apply();
        // When the login answer has no user info, the previously saved user info is kept.
        if (entity.getUserInfo() != null) {
            saveUserInfo(entity.getUserInfo());
        }
    }

    public void saveUserInfo(UserInfoEntity entity) {
        userInfo = entity;
        prefs.edit().putString(KEY_USER, gson.toJson(entity)).apply();
        publish(entity);
    }

    public void clearUserInfo() {
        loginInfo = null;
        userInfo = null;
        // clear removes every key in this preferences file, both login and user info.
        prefs.edit().clear().apply();
        publish(null);
    }

    /**
     * Fetches the user info from the server and saves it. Does nothing while logged out.
     */
    public void refreshUserInfo() {
        // Without a token no request is made.
        if (getToken() == null) {
            return;
        }
        ApiClient.getInstance().getNmService().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity entity) {
                        // A logout while the call was under way keeps the user cleared.
                        if (entity != null && getToken() != null) {
                            saveUserInfo(entity);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void publish(UserInfoEntity entity) {
        // On the main thread setValue delivers at once; from other threads postValue is used, and
        // if several posts come before the main thread runs, only the last value is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(entity);
        } else {
            userInfoLiveData.postValue(entity);
        }
    }
}
