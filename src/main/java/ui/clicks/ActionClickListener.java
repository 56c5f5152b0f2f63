/*
 * Click listener that dispatches on a type code to one of three unrelated actions: starting the
 * app-package download from the splash screen's update dialog, reporting a group bill's
 * customer-details click, or toggling an editable setting row. The constructor stores its second
 * argument as receiver and its first as argument. Each case casts receiver to the owning screen or
 * holder and argument to the captured value, and rejects null captures through
 * Intrinsics.checkNotNullParameter.
 */
package ui.clicks;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.teltevo.nativeapp.SplashActivity;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.vtbarmenia.R;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.core.app.ActivityCompat;
import app.session.SessionManager;
import settings.SettingItem;
import app.viewholders.EditableSettingHolder;
import app.views.GroupBillsView;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        // obj2 becomes the receiver and obj the argument, the reverse of NavigationClickListener,
        // so callers must pass the captured value first.
        this.receiver = obj2;
        this.argument = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        // 0 is the download action, 1 the group-bill details click, and any other value the
        // setting toggle.
        switch (i) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) obj2;
                ObjectRef dialogShow = (ObjectRef) obj;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogShow, "$dialogShow");
                String str = "https://downloads.example/img/content/information/mobile-app.apk";
                // Below API 33 the download needs write-storage permission; from 33 on it starts
                // with no permission check.
                if (Build.VERSION.SDK_INT < 33) {
                    Context applicationContext = splashActivity.getApplicationContext();
                    String str2 = "android.permission.WRITE_EXTERNAL_STORAGE";
                    int i3 = 0;
                    // 0 is PackageManager.PERMISSION_GRANTED, so i3 becomes 1 only when the
                    // permission is already held.
                    if (ContextCompat.checkSelfPermission(applicationContext, str2) == 0x0) {
                        i3 = 1;
                    }
                    if (i3 != 0) {
                        SplashActivity.DownloadApkTask downloadApkTask = new SplashActivity.DownloadApkTask();
                        downloadApkTask.activity = splashActivity;
                        // The progress dialog is created on the UI thread before the task is
                        // started with the URL.
                        splashActivity.runOnUiThread(downloadApkTask::createProgressDialog);
                        String[] strArr = new String[0x1];
                        SessionManager sessionManager = SessionManager.instance;
                        if (sessionManager != null) {
                            // A non-null stored app URL replaces the default; if SessionManager
                            // was never initialised, the exception below skips the dialog
                            // dismissal.
                            String appUrl = SessionManager.getAppUrl();
                            if (appUrl != null) {
                                str = appUrl;
                            }
                            strArr[0] = str;
                            downloadApkTask.execute(strArr);
                        } else {
                            throw new IllegalStateException("Must call init() method in your application".toString());
                        }
                    } else {
                        String[] strArr = new String[0x1];
                        strArr[0] = str2;
                        // Without the permission this click only requests it and starts no
                        // download, yet the dialog is still dismissed below.
                        ActivityCompat.requestPermissions(splashActivity, strArr, splashActivity.permissionRequestCode);
                    }
                } else {
                    SplashActivity.DownloadApkTask downloadApkTask = new SplashActivity.DownloadApkTask();
                    downloadApkTask.activity = splashActivity;
                    splashActivity.runOnUiThread(downloadApkTask::createProgressDialog);
                    String[] strArr = new String[0x1];
                    SessionManager sessionManager = SessionManager.instance;
                    if (sessionManager != null) {
                        String appUrl = SessionManager.getAppUrl();
                        if (appUrl != null) {
                            str = appUrl;
                        }
                        strArr[0] = str;
                        downloadApkTask.execute(strArr);
                    } else {
                        throw new IllegalStateException("Must call init() method in your application".toString());
                    }
                }
                // dialogShow is a shared reference cell whose element may still be null, so the
                // dismissal is guarded.
                AlertDialog dialog = (AlertDialog) dialogShow.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                GroupBillsView groupBillsView = (GroupBillsView) obj2;
                LoadedGroupBillModel loadedGroupBillModel = (LoadedGroupBillModel) obj;
                Intrinsics.checkNotNullParameter(groupBillsView, "this$0");
                Intrinsics.checkNotNullParameter(loadedGroupBillModel, "$model");
                Function1 function1 = groupBillsView.onCustomerDetailsClicked;
                if (function1 != null) {
                    // Only the bill's template id is forwarded, and nothing happens when no
                    // callback is registered.
                    function1.invoke(loadedGroupBillModel.getTemplateId());
                }
                return;
            default:
                EditableSettingHolder editableSettingHolder = (EditableSettingHolder) obj2;
                Function2 textChangeListener = (Function2) obj;
                Intrinsics.checkNotNullParameter(editableSettingHolder, "this$0");
                Intrinsics.checkNotNullParameter(textChangeListener, "$callback");
                // A selected holder ignores the click entirely: no toggle and no callback.
                if (!editableSettingHolder.selected) {
                    SettingItem settingItem = editableSettingHolder.setting;
                    if (settingItem != null && settingItem.isButtonTransitionEnabled()) {
                        editableSettingHolder.visible = !editableSettingHolder.visible;
                        // After the flip, visible true shows the red remove icon and false shows
                        // the green add icon.
                        int i7 = editableSettingHolder.visible ? R.drawable.ic_remove_red : R.drawable.ic_add_green;
                        ImageView imageView = editableSettingHolder.addRemoveImageView;
                        String str3 = "addRemoveImageView";
                        if (imageView == null) {
                            // If the image view was never bound, this throws after visible has
                            // been flipped and before the setting is updated.
                            Intrinsics.throwUninitializedPropertyAccessException(str3);
                            throw null;
                        } else {
                            imageView.setImageResource(i7);
                            SettingItem settingItem2 = editableSettingHolder.setting;
                            if (settingItem2 != null) {
                                settingItem2.setVisible(editableSettingHolder.visible);
                            }
                        }
                    }
                    // The callback runs whenever the holder is not selected, even when the setting
                    // disallows transitions, in which case it reports the unchanged visible flag.
                    int adapterPosition = editableSettingHolder.getAdapterPosition();
                    boolean z = editableSettingHolder.visible;
                    textChangeListener.invoke(adapterPosition, z);
                }
                return;
        }
    }
}
