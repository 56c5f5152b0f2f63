/*
 * Builds the row list for a dashboard settings screen: a "show on home screen" header, the visible
 * widgets sorted by order, a "hide" header with a hint, then the hidden widgets sorted by order.
 * With the mode 2 constructor, the first updateSettings call records each widget's visibility and
 * order by id. Every call then reapplies those records to the incoming list and rebuilds the rows,
 * and getDashboardItems reads the widgets back out in display order. Other constructors fill the
 * same fields with PIN inputs, or with a context and strings, and toPem encodes certificates on
 * its own.
 */
package app.dashboard5;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.listitems.DoubleTitleHeaderItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.TextInputItem;
import app.model.TitleSubtitleData;
import app.payment.PinField;
import app.settings.items.EditableSettingItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.WidgetSetting;
import com.teltevo.vtbarmenia.R;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import utils.OrderComparator;

import widget.TitleItem;

public final class DashboardSettingsManager {
    // These fields are shared by the constructors: besides the dashboard settings state they also
    // hold the PIN input items or the context and string values.
    public Object widgetSettings;
    public Object dashboardSettings;
    public Object visibilityById;
    public Object orderById;
    private static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----\n";
    private static final String END_CERT = "-----END CERTIFICATE-----\n";

    /**
     * Any mode other than 2 stores the existing, new and confirm PIN inputs plus a list of all
     * three. Mode 2 leaves widgetSettings null and creates the empty id maps that updateSettings
     * needs.
     */
    public DashboardSettingsManager(int mode) {
        if (mode != 2) {
            // PIN change inputs and the list of all three
            widgetSettings = TextInputItem.Factory.createPinInput(PinField.EXISTING_PIN, R.string.existing_pin);
            dashboardSettings = TextInputItem.Factory.createPinInput(PinField.NEW_PIN, R.string.new_pin);
            TextInputItem confirmPin = TextInputItem.Factory.createPinInput(PinField.CONFIRM_PIN, R.string.confirm_pin);
            orderById = confirmPin;
            visibilityById = kotlin.collections.CollectionsKt.listOf(new TextInputItem[]{(TextInputItem) widgetSettings, (TextInputItem) dashboardSettings, confirmPin});
            return;
        }
        // The maps are filled only while widgetSettings is still null, which means only during the
        // first updateSettings call.
        visibilityById = new HashMap<String, Boolean>();
        orderById = new HashMap<String, Integer>();
    }

    /**
     * Requires an instance built with mode 2. Later calls keep the visibility and order snapshot
     * from the first call, so stored values override the incoming ones for ids seen then.
     */
    public final void updateSettings(@NonNull final List<WidgetSetting> dashboardSettingsData) {
        if (widgetSettings == null) {
            for (WidgetSetting item : dashboardSettingsData) {
                ((HashMap<String, Boolean>) visibilityById).put(item.getId(), item.isVisible());
                ((HashMap<String, Integer>) orderById).put(item.getId(), item.getOrder());
            }
        }

        // The copy is shallow, so the caller's WidgetSetting objects themselves get their
        // visibility and order overwritten below.
        widgetSettings = new ArrayList<>(dashboardSettingsData);

        for (WidgetSetting item : (ArrayList<WidgetSetting>) widgetSettings) {
            Boolean isVisible = ((HashMap<String, Boolean>) visibilityById).get(item.getId());
            // An id missing from the snapshot yields null, which counts as hidden instead of being
            // unboxed.
            item.setVisible(isVisible != null && isVisible);
            item.setOrder(((HashMap<String, Integer>) orderById).get(item.getId()));
        }
        if ("release".equals("qa")) {
            ((ArrayList<WidgetSetting>) widgetSettings).remove(((ArrayList<WidgetSetting>) widgetSettings).stream().filter(it -> "pfm".equals(it.getId())).findFirst().orElse(null));
            ((ArrayList<WidgetSetting>) widgetSettings).remove(((ArrayList<WidgetSetting>) widgetSettings).stream().filter(it -> "applications".equals(it.getId())).findFirst().orElse(null));
            ((ArrayList<WidgetSetting>) widgetSettings).remove(((ArrayList<WidgetSetting>) widgetSettings).stream().filter(it -> "groups".equals(it.getId())).findFirst().orElse(null));
        }

        final List<Object> dashboardSettingsList = new ArrayList<>();
        // groupingBy only creates keys for values that occur, so with three visible widgets and
        // none hidden only the key true exists. The containsKey checks below guard against the
        // missing group.
        final Map<Boolean, List<WidgetSetting>> groupedSettings = ((ArrayList<WidgetSetting>) widgetSettings).stream().collect(Collectors.groupingBy(WidgetSetting::isVisible));

        // Both headers are added even when their group is empty.
        dashboardSettingsList.add(new GeneralHeaderItem(new TitleItem(VTBApp.Companion.getString(R.string.show_on_home_screen)), R.dimen.defaultHeaderViewHolderTopMargin));
        if (groupedSettings.containsKey(true)) {
            dashboardSettingsList.addAll(groupedSettings.get(true).stream()
                    .sorted(new OrderComparator<>())
                    .map(EditableSettingItem::new)
                    .toList());
        }
        dashboardSettingsList.add(new DoubleTitleHeaderItem(new TitleSubtitleData(VTBApp.Companion.getString(R.string.hide_from_home_screen),
                VTBApp.Companion.getString(R.string.hide_from_home_screen_hint))));
        if (groupedSettings.containsKey(false)) {
            dashboardSettingsList.addAll(groupedSettings.get(false).stream().sorted(new OrderComparator<>())
                    .map(EditableSettingItem::new)
                    .toList());
        }
        // getDashboardItems reads this list, so it must not be called before updateSettings.
        dashboardSettings = dashboardSettingsList;
    }

    /**
     * Skips the header rows and returns the widgets in display order: visible ones first, then
     * hidden ones, each group sorted by OrderComparator. Each call returns a new ArrayList.
     */
    public final ArrayList<WidgetSetting> getDashboardItems() {
        ArrayList<WidgetSetting> orderedSettings = ((List<Object>) dashboardSettings).stream()
                .filter(EditableSettingItem.class::isInstance)
                .map(it -> ((EditableSettingItem) it).data)
                .toList()
                .stream()
                .map(WidgetSetting.class::cast)
                .collect(Collectors.toCollection(ArrayList::new));

        return orderedSettings;
    }

    /**
     * Produces PEM text from the DER bytes. Base64 with DEFAULT flags breaks lines every 76
     * characters and ends with a newline, so END_CERT starts on its own line.
     */
    public static String toPem(X509Certificate cert) {
        byte[] encoded;
        try {
            encoded = cert.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException("Should never happen - certificate was previously parsed by the system");
        }
        return BEGIN_CERT + android.util.Base64.encodeToString(encoded, android.util.Base64.DEFAULT) + END_CERT;
    }

    /**
     * Stores the context in visibilityById and the three strings in widgetSettings,
     * dashboardSettings and orderById, in argument order.
     */
    public DashboardSettingsManager(Context context, String firstValue, String secondValue, String thirdValue) {
        this.visibilityById = context;
        widgetSettings = firstValue;
        this.dashboardSettings = secondValue;
        this.orderById = thirdValue;
    }
}
