/*
 * Holds the app's in-memory session state and persists JSON models in two stores: plain shared
 * preferences for the system configuration, and an encrypted preferences store for activation data
 * and device flags. The constructor must run, and its result must be placed in the static instance
 * field, before any static method is called, since they all reach the object through
 * InstanceAccess and throw IllegalStateException otherwise. Every configuration getter calls
 * getSystemConfig, which re-reads and Gson-parses the stored JSON, then scans its key/value list
 * for one key. setAccounts, getDefaultAccountForTransfer and clearSession share the accounts list
 * and the primary-account LiveData.
 */
package app.session;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountCategory;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.ActivationModel;
import com.teltevo.nativeapp.data.models.response.BankCustomer;
import com.teltevo.nativeapp.data.models.response.KeyValueModel;
import com.teltevo.nativeapp.data.models.response.LiveValues;
import com.teltevo.nativeapp.data.models.response.LoginResponse;
import com.teltevo.nativeapp.data.models.response.SystemConfigModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigValues;
import com.teltevo.nativeapp.data.models.response.Token;
import com.teltevo.nativeapp.data.models.response.UserDetails;
import com.teltevo.vtbarmenia.R;


import kotlin.jvm.internal.Intrinsics;


import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import app.widgets.PreferencesStore;

import app.listitems.GroupBillsItem;

import com.google.gson.Gson;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SessionManager implements KoinComponent {
    /**
     * Process-wide handle read by every static method through InstanceAccess; it stays null until
     * a constructed manager is assigned to it.
     */
    public static SessionManager instance;
    public Token accessToken;
    public final String deviceId;
    public boolean loggedIn;
    public Token refreshToken;
    public UserDetails userDetails;
    /**
     * The shared PreferencesStore singleton; the constructor sets its encrypted preferences, which
     * hold activation data and the biometric flag.
     */
    public final PreferencesStore encryptedPrefsFactory;
    public List<AccountModel> accounts;
    /**
     * Built once in the constructor from fixed "ALL" values and empty collections; no method of
     * this class puts it into accounts.
     */
    public AccountModel allAccountsPlaceholder;
    public List<GroupBillsItem> allaccountGroups;
    public Set<BankCustomer> allcustomers;
    public Set<BankCustomer> customers;
    public AccountModel defaultAccount;
    public LoginResponse loginResponse;
    /**
     * Receives the lowest-priority account whenever setAccounts runs, or null for a null or empty
     * list; it is final, so observers keep one instance.
     */
    public final MutableLiveData<AccountModel> primaryAccountLiveData;
    /**
     * Plain app preferences that hold the system-configuration JSON under the APP_CONFIGURATIONS
     * key name.
     */
    public final SharedPreferences preferences;
    public AccountModel selectedAccount;

    /**
     * Declares IOException and GeneralSecurityException because building the master key and the
     * encrypted preferences can throw them; if either fails, no manager is created.
     */
    public SessionManager(Application application) throws IOException, GeneralSecurityException {
        // Both customer sets start as the same Kotlin read-only empty set, so callers must replace
        // them with new sets rather than add to them.
        Set emptySet = EmptySet.INSTANCE;
        this.allcustomers = emptySet;
        this.customers = emptySet;
        this.primaryAccountLiveData = new MutableLiveData<>();
        this.allAccountsPlaceholder = new AccountModel("ALL", "All", "AMD", 0, "", null, null, null, "", new LiveValues("ALL", "", EmptyList.INSTANCE, null, null, null, null, null, null, 504, null), emptySet, EmptyList.INSTANCE, false, null, false, null, null, null, false);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; getSystemConfig and
        // saveModel read and write it.
        SharedPreferences sharedPreferences = application.getSharedPreferences("vtb-app-prefs", 0);
        this.preferences = sharedPreferences;
        // Setting prefs on this singleton means every construction replaces the encrypted
        // preferences that all PreferencesStore users share.
        PreferencesStore preferencesStore = PreferencesStore.INSTANCE;
        Context applicationContext = application.getApplicationContext();
        String appName = applicationContext.getResources().getString(R.string.app_name);
        // The master key lives in the Android Keystore; creating it, or the encrypted file below,
        // is where the declared exceptions can come from.
        MasterKey masterKey = new MasterKey.Builder(applicationContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        // Keys are encrypted deterministically so the same preference name always maps to the
        // same stored key and lookups work; values use randomized GCM. The store writes into the
        // preferences file named by the app name.
        preferencesStore.prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(applicationContext, appName, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        this.encryptedPrefsFactory = preferencesStore;
        // ANDROID_ID from the platform's secure settings, read once and kept for the manager's
        // lifetime.
        this.deviceId = Settings.Secure.getString(application.getContentResolver(), "android_id");
    }

    /**
     * Throws IllegalStateException while instance is still null; the check lives in
     * InstanceAccess.
     */
    public static SessionManager getInstance() {
        return InstanceAccess.getInstance();
    }

    public static SessionManager require() {
        return getInstance();
    }

    /**
     * Holds the null check that every static accessor shares, so the failure message is defined in
     * one place.
     */
    public static final class InstanceAccess {
        public static SessionManager getInstance() {
            SessionManager sessionManager = SessionManager.instance;
            if (sessionManager != null) {
                return sessionManager;
            }
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
    }

    /**
     * Returns the raw string for the minimum history statement date, or null when there is no
     * stored config, no configs list or no matching key; no date parsing happens here.
     */
    public static String getMinHistoryStatementDate() {

        SystemConfigModel model = getSystemConfig();
        String parameterValue;
        String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                // The do-while is a find-first: it stops at the first entry whose key equals the
                // wanted key and sets item to null when the list runs out, so any later duplicate
                // key is ignored.
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.MIN_HISTORY_STATEMENT_DATE.getKeyInModel()));
                // A null item means no match, which leaves str, and so the result, null.
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }

        return parameterValue;
    }

    /**
     * True only when the FORCED_UPDATE value is exactly "true"; "TRUE", "1", a missing entry or a
     * missing config all give false.
     */
    public static boolean isForcedUpdate() {

        SystemConfigModel model = getSystemConfig();
        String parameterValue;
        String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.FORCED_UPDATE.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }
        // Intrinsics.areEqual is null-safe, so a null parameterValue compares unequal instead of
        // throwing.
        return Intrinsics.areEqual(parameterValue, "true");
    }

    /**
     * Reads the config JSON from the plain preferences under the enum name APP_CONFIGURATIONS and
     * parses it with a fresh Gson on every call, so each config getter costs one full parse; no
     * result is cached.
     */
    public static SystemConfigModel getSystemConfig() {

        // Throws IllegalStateException before any read when the instance is unset, so every static
        // config getter shares that precondition.
        SessionManager sessionManager = SessionManager.InstanceAccess.getInstance();
        PersistedModelKey key = PersistedModelKey.APP_CONFIGURATIONS;
        SharedPreferences sharedPreferences = sessionManager.preferences;
        String name = key.name();
        String string = sharedPreferences.getString(name, null);
        Object obj = null;
        // If saveModel never wrote the key, the read returns null and the method returns null
        // without calling Gson.
        if (string != null) {
            Gson gson = new Gson();
            try {
                // The target class comes from the enum's KClass, so the cast below matches as long
                // as APP_CONFIGURATIONS maps to SystemConfigModel.
                obj = gson.fromJson(string, JvmClassMappingKt.getJavaClass(key.getKClass()));
            } catch (Exception e) {
                // Malformed JSON is only printed; obj stays null, so callers see the same null as
                // for a missing config.
                e.printStackTrace();
            }
        }

        return (SystemConfigModel) obj;
    }

    /**
     * Reads the ACTIVATION_DATA entry from the encrypted store rather than the plain preferences,
     * matching where saveModel writes it; a parse failure is printed and the method returns null.
     */
    public static ActivationModel getActivationData() {

        SessionManager sessionManager = SessionManager.InstanceAccess.getInstance();
        PersistedModelKey key = PersistedModelKey.ACTIVATION_DATA;
        PreferencesStore preferencesStore = sessionManager.encryptedPrefsFactory;
        String name = key.name();
        PreferencesStore store = PreferencesStore.INSTANCE;
        Object obj = null;
        String string2 = preferencesStore.getString(name, null);
        Gson gson = new Gson();
        try {
            obj = gson.fromJson(string2, JvmClassMappingKt.getJavaClass(key.getKClass()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (ActivationModel) obj;
    }

    /**
     * True only when the BIOMETRICS_PERMITTED value is exactly "1", unlike isForcedUpdate, which
     * expects "true"; a missing config or entry gives false.
     */
    public static boolean isBiometricsPermitted() {
        SystemConfigModel systemConfigModel = getSystemConfig();
        String str = null;
        if (systemConfigModel != null) {
            Iterable configsList = systemConfigModel.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.BIOMETRICS_PERMITTED.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
            }
        }
        return Intrinsics.areEqual(str, "1");
    }

    /**
     * Returns the LOAN_CALCULATOR_URL value as stored, or null in the same missing-config,
     * missing-list and no-match cases as getMinHistoryStatementDate; the string is not checked to
     * be a URL.
     */
    public static String getLoanCalculatorUrl() {

        SystemConfigModel model = getSystemConfig();
        String parameterValue;
        String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.LOAN_CALCULATOR_URL.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }

        return parameterValue;
    }

    /**
     * Same lookup for APP_URL; a null result means the key is absent or no configuration has been
     * saved yet.
     */
    public static String getAppUrl() {

        SystemConfigModel model = getSystemConfig();
        String parameterValue;
        String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.APP_URL.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }

        return parameterValue;
    }

    /**
     * Same lookup for DEPOSIT_CALCULATOR_URL; the value comes back unchecked, so an empty stored
     * string is returned as empty, not null.
     */
    public static String getDepositCalculatorUrl() {

        SystemConfigModel model = getSystemConfig();
        String parameterValue;
        String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.DEPOSIT_CALCULATOR_URL.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }

        return parameterValue;
    }

    /**
     * Same lookup for INSTAGRAM_URL, returning the raw stored string or null.
     */
    public static String getInstagramUrl() {

        SystemConfigModel model = getSystemConfig();
        String parameterValue;
        String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.INSTAGRAM_URL.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }

        return parameterValue;
    }

    /**
     * Same lookup for FACEBOOK_URL, returning the raw stored string or null.
     */
    public static String getFacebookUrl() {

    SystemConfigModel model = getSystemConfig();
    String parameterValue;
    String str = null;
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.FACEBOOK_URL.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    str = value.getValue();
                }
                parameterValue = str;
            } else {
                parameterValue = null;
            }
        } else {
            parameterValue = null;
        }

        return parameterValue;
    }

    /**
     * Returns the MIN_PASSWORD_SIZE value as an int, or 5 when the config, its list, the entry or
     * its value is missing. Example: a stored "8" returns 8, and no entry returns 5.
     */
    public static int getMinPasswordSize() {
        String parameterValue;

        SystemConfigModel model = getSystemConfig();
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.MIN_PASSWORD_SIZE.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    parameterValue = value.getValue();
                    if (parameterValue != null) {
                        // Integer.parseInt accepts only a plain decimal, so "8" gives 8, but " 8"
                        // or "eight" throws NumberFormatException out of this method instead of
                        // falling back to the default.
                        return Integer.parseInt(parameterValue);
                    }
                }
            }
        }
        return 5;
    }

    /**
     * Parses MAX_PASSWORD_SIZE the same way and falls back to 14; the result is not compared with
     * getMinPasswordSize() here.
     */
    public static int getMaxPasswordSize() {
        String parameterValue;

        SystemConfigModel model = getSystemConfig();
        if (model != null) {
            Iterable configsList = model.getConfigsList();
            if (configsList != null) {
                Iterator iterator = configsList.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.MAX_PASSWORD_SIZE.getKeyInModel()));
                KeyValueModel value = (KeyValueModel) item;
                if (value != null) {
                    parameterValue = value.getValue();
                    if (parameterValue != null) {
                        // A non-numeric value throws NumberFormatException rather than returning
                        // 14.
                        return Integer.parseInt(parameterValue);
                    }
                }
            }
        }
        return 14;
    }

    /**
     * Parses MAX_PIN_SIZE the same way, with 4 as the fallback when the value is absent.
     */
    public static int getMaxPinSize() {
        String parameterValue;

    SystemConfigModel model = getSystemConfig();
    if (model != null) {
        Iterable configsList = model.getConfigsList();
        if (configsList != null) {
            Iterator iterator = configsList.iterator();
            Object item;
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(), SystemConfigValues.MAX_PIN_SIZE.getKeyInModel()));
            KeyValueModel value = (KeyValueModel) item;
            if (value != null) {
                parameterValue = value.getValue();
                if (parameterValue != null) {
                    return Integer.parseInt(parameterValue);
                }
            }
        }
    }
    return 4;

    }

    /**
     * Returns null when accounts is null or no account passes the filter, and returns the only
     * remaining account without comparing when exactly one passes.
     */
    public final AccountModel getDefaultAccountForTransfer(TransferType transferType) {
        // Among the enabled, debit-allowed accounts that permit this transfer, pick the one with the lowest priority value
        if (transferType == TransferType.TRANSFER_BY_MOBILE_PHONE || transferType == TransferType.BUDGETARY) {
            // Mobile-phone and budgetary transfers take this branch, which applies the same
            // disabled, allowed-transfer and allowDebit tests as the general path below.
            List<AccountModel> list = this.accounts;
            if (list == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                AccountModel accountModel = (AccountModel) obj;
                if (!accountModel.getDisabled() && accountModel.getAllowedTransfers().contains(transferType)) {
                    AccountCategory accountCategory = accountModel.getAccountCategory();
                    // An account with no category is dropped rather than treated as debit-allowed.
                    if (accountCategory != null && accountCategory.getAllowDebit()) {
                        arrayList.add(obj);
                    }
                }
            }
            Iterator it = arrayList.iterator();
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (!it.hasNext()) {
                return (AccountModel) next;
            }
            Integer priority = ((AccountModel) next).getPriority();
            // A null priority counts as Integer.MAX_VALUE, so it loses to any set priority but is
            // still chosen when every candidate's priority is null.
            int intValue = priority != null ? priority.intValue() : Integer.MAX_VALUE;
            do {
                Object candidate = it.next();
                Integer candidatePriority = ((AccountModel) candidate).getPriority();
                int candidateValue = candidatePriority != null ? candidatePriority.intValue() : Integer.MAX_VALUE;
                // The strict comparison keeps the earlier account on ties. Example: for priorities
                // 3, null, 1, 1, it starts at 3, keeps 3 over MAX_VALUE, switches to the first 1
                // and keeps it over the second 1.
                if (intValue > candidateValue) {
                    next = candidate;
                    intValue = candidateValue;
                }
            } while (it.hasNext());
            return (AccountModel) next;

        }
        // Every other transfer type takes this path; it tests the allowed transfers before
        // disabled, with the same outcome.
        List<AccountModel> list2 = this.accounts;
        if (list2 == null) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list2) {
            AccountModel accountModel2 = (AccountModel) obj2;
            if (accountModel2.getAllowedTransfers().contains(transferType) && !accountModel2.getDisabled()) {
                com.teltevo.nativeapp.data.models.response.AccountCategory accountCategory2 = accountModel2.getAccountCategory();
                if (accountCategory2 != null && accountCategory2.getAllowDebit()) {
                    arrayList2.add(obj2);
                }
            }
        }
        Iterator it2 = arrayList2.iterator();
        if (!it2.hasNext()) {
            return null;
        }
        Object next = it2.next();
        if (!it2.hasNext()) {
            return (AccountModel) next;
        }
        Integer priority = ((AccountModel) next).getPriority();
        int intValue = priority != null ? priority.intValue() : Integer.MAX_VALUE;
        do {
            Object next2 = it2.next();
            Integer priority2 = ((AccountModel) next2).getPriority();
            int intValue2 = priority2 != null ? priority2.intValue() : Integer.MAX_VALUE;
            // Strict greater-than keeps the first of equal priorities, as in the branch above.
            if (intValue > intValue2) {
                next = next2;
                intValue = intValue2;
            }
        } while (it2.hasNext());
        return (AccountModel) next;

    }

    /**
     * Uses Koin's default component lookup, so AccountsRepositoryFactory resolves from the global
     * Koin context, which must already be started.
     */
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Replaces the accounts list and publishes its lowest-priority account from all accounts,
     * disabled ones included, unlike getDefaultAccountForTransfer. The list is kept by reference,
     * so later changes to it show in accounts but do not update the LiveData.
     */
    public final void setAccounts(List<AccountModel> list) {
        Object next;
        this.accounts = list;
        // The setValue call at the end is LiveData's main-thread setter, so setAccounts must be
        // called on the main thread.
        MutableLiveData<AccountModel> liveData = this.primaryAccountLiveData;
        // Null and empty lists both publish null, which is how clearSession clears the primary
        // account.
        if (list == null) {
            next = null;
        } else {
            Iterator<AccountModel> it = list.iterator();
            if (!it.hasNext()) {
                next = null;
            } else {
                Object next2 = it.next();
                // A single account is published directly; otherwise the loop picks the lowest
                // priority, with null counting as Integer.MAX_VALUE and ties keeping the earlier
                // account. Example: priorities 2, null, 2 publish the first account.
                if (it.hasNext()) {
                    Integer priority = ((AccountModel) next2).getPriority();
                    int intValue = priority != null

                            ? priority.intValue() : Integer.MAX_VALUE;
                    do {
                        Object next3 = it.next();
                        Integer priority2 = ((AccountModel) next3).getPriority();
                        int intValue2 = priority2 != null ? priority2.intValue() : Integer.MAX_VALUE;
                        if (intValue > intValue2) {
                            next2 = next3;
                            intValue = intValue2;
                        }
                    } while (it.hasNext());
                }
                next = (AccountModel) next2;
            }
        }
        ((MutableLiveData) liveData).setValue(next);
    }

    /**
     * Resets the signed-in state held in memory: the login response, the accounts and their
     * published primary account, the default and selected accounts, the user details and
     * allcustomers. Tokens, loggedIn, customers and allaccountGroups stay as they are, and no
     * stored preference changes.
     */
    public final void clearSession() {

        this.loginResponse = null;
        // Calling setAccounts rather than setting the field also pushes null to
        // primaryAccountLiveData, so this method must run on the main thread.
        setAccounts(null);
        this.defaultAccount = null;
        this.selectedAccount = null;
        this.userDetails = null;
        this.allcustomers = (Set) EmptySet.INSTANCE;
    }

    /**
     * Stores the flag under "biometric-enabled" in the encrypted store, so
     * clearEncryptedPreferences removes it too.
     */
    public final void setBiometricEnabled(boolean enabled) {

        PreferencesStore preferencesStore = this.encryptedPrefsFactory;
        SharedPreferences.Editor editor = preferencesStore.getPreferences().edit();
        editor.putBoolean("biometric-enabled", enabled);
        // apply() writes to disk in the background, but readers of the same preferences see the
        // new value at once.
        editor.apply();


    }

    /**
     * Stores a model as JSON under its key's name, where the matching getter reads it: the
     * activation data in the encrypted store, the system configuration in the plain preferences.
     */
    public final void saveModel(PersistedModelKey key, Object model) {
        // Gson serializes the model by its runtime class, so the value must be one the matching
        // getter's class can parse back.
        String json = new Gson().toJson(model);
        // Only ACTIVATION_DATA goes to the encrypted store; every other key, APP_CONFIGURATIONS
        // included, goes to the plain preferences.
        if (key == PersistedModelKey.ACTIVATION_DATA) {
            this.encryptedPrefsFactory.putString(key.name(), json);
        } else {
            // apply() is asynchronous, but getSystemConfig sees the new JSON at once because it
            // reads the same in-memory preferences.
            this.preferences.edit().putString(key.name(), json).apply();
        }
    }

    /**
     * Saves the activation model first, then the user id under "activation-user-id"; both go to
     * the encrypted store, and clearEncryptedPreferences removes them together.
     */
    public final void setActivationData(ActivationModel activationData, String userId) {
        saveModel(PersistedModelKey.ACTIVATION_DATA, activationData);
        this.encryptedPrefsFactory.putString("activation-user-id", userId);
    }

    /**
     * Forgets this device: activation data, the biometric key and its settings.
     */
    public final void clearEncryptedPreferences() {
        // commit() writes synchronously on the calling thread, and its boolean result is
        // discarded; clear() removes every key in the store's preferences, while the system
        // configuration in the plain preferences stays.
        this.encryptedPrefsFactory.getPreferences().edit().clear().commit();
    }
}
