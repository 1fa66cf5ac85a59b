/*
 * Keeps the app's settings in two SharedPreferences stores and fills the country-specific ones
 * from the bundled XML asset. setCountry looks up a country element and copies its vertical flags,
 * currency, units, coordinates and text values into the general store in one commit. Later reads
 * of those keys go through the typed getters, each with its own per-key default. Every XML query
 * reparses the asset from scratch through getNodes and openDocument, so no document is kept
 * between calls. User-specific values such as the last location and KEY_NO_CLICK live in the
 * second store, and resetAll and remove act on both stores.
 */
package com.pelvolix.android.apps.commons;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.location.Location;
import android.util.Log;
import android.util.SparseArray;

import com.pelvolix.android.apps.commons.api.pojos.Configuration;
import com.pelvolix.android.apps.commons.controller.ConfController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.injections.ForSharedPreferences;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads and writes app settings across two SharedPreferences stores, general and per-user, plus
 * per-country data parsed from the bundled pelvolix_settings.xml asset. The typed getters and
 * setters accept only the keys listed in their switches and throw IllegalArgumentException for any
 * other key.
 */
public class Preferences implements ConfController.OnConfigurationListener {

    public static final String SETTINGS_KEY_COUNTRY = "countryPreference";
    public static final String SETTINGS_KEY_NOTIFICATIONS = "manageNotifications";
    public static final String SETTINGS_KEY_NOTIFICATIONS_SCREEN = "managePushInPrefs";
    public static final String SETTINGS_KEY_NOTIFICATIONS_CATEGORY = "category_notifications";

    public static final String SETTINGS_KEY_FEEDBACK = "sendFeedback";
    public static final String SETTINGS_KEY_GOOGLE_PLUS = "accountsGoogle";
    public static final String SETTINGS_KEY_MORE_APPS = "moreApps";
    public static final String SETTINGS_KEY_RATE_APP = "rateApp";
    public static final String SETTINGS_KEY_ABOUT = "about";
    public static final String SETTINGS_KEY_LIBRARIES = "libraries";

    public static final String SETTINGS_KEY_DEV_AB_TESTS = "abTestsCategory";
    public static final String SETTINGS_KEY_DEV_ENDPOINT = "endpoint";
    public static final String SETTINGS_KEY_DEV_DEVICE_ID = "deviceId";
    public static final String SETTINGS_KEY_DEV_REGISTRATION_ID = "registrationId";
    public static final String SETTINGS_KEY_DEV_DEEPLINK = "deeplink";

    /**
     * Prefix that set(PushNotificationData) writes into ORIGIN in front of the push type.
     */
    private static final String ORIGIN_TYPE_PUSH = "push-";

    // Preferences keys
    public static final String ORIGIN = "origin";
    public static final String PUSH_NOTIFICATION_ID = "push_notification_id";
    public static final String PUSH_NOTIFICATION_PAGE_TYPE = "push_notification_page_type";
    public static final String PUSH_REGISTRATION_ID = "push_registration_id";

    /**
     * Stored together with the registration ID by storeRegistrationId. getInt returns
     * Integer.MIN_VALUE when it was never stored.
     */
    public static final String APP_VERSION = "app_version";

    public static final String SEARCH_FROM = "from";
    public static final String SEARCH_FROM_HOME = "home";
    public static final String SEARCH_FROM_DEEPLINK = "deeplink";
    public static final String SEARCH_FROM_LAST_SEARCH = "last-search";
    public static final String SEARCH_FROM_SERP = "serp";
    public static final String SEARCH_FROM_RECENT = "recent";
    public static final String SEARCH_FROM_FAVORITES="favourite";
    public static final String SEARCH_FROM_MAP="map";

    public static final String OPEN_FROM = "open_from";
    public static final String OPEN_FROM_FAVORITES = "favourite";
    public static final String OPEN_FROM_SERP="serp";
    public static final String OPEN_FROM_MAP="map";
    public static final String OPEN_FROM_DEEPLINK="deeplink";

    /**
     * These are keys in the general store that setCountry fills from the country element. Most
     * share their text with the XML tag constants below, but MILEAGE_UNITS is filled from the tag
     * named mileage.
     */
    public static final String CITIES = "cities";
    public static final String AFS_KEYWORD = "afs_keyword";
    public static final String CAPITAL = "capital";
    public static final String COUNTRY_CODE = "country_code";
    public static final String ACTIVE_HOMES = "active_homes"; // homes vertical is active in this country
    public static final String ACTIVE_RENT = "active_homes_rent"; // this country homes rent vertical flag
    public static final String ACTIVE_SALE = "active_homes_sale"; // this country homes sale vertical flag
    public static final String ACTIVE_CARS = "active_cars"; // cars vertical is active in this country
    public static final String ACTIVE_JOBS = "active_jobs"; // jobs vertical is active in this country
    public static final String ACTIVE_PRODUCTS = "active_products"; // products vertical is active in this country
    public static final String ACTIVE_PETS = "active_pets"; // pets vertical is active in this country
    public static final String CURRENCY_FORMAT = "currency";
    public static final String CURRENCY_CODE = "currency_code";
    public static final String MILEAGE_UNITS = "mileage_units";
    public static final String AREA_UNITS = "area_units";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    public static final String USER_DEFAULT_EMAIL = "user_default_email"; // email
    public static final String USER_FIRST_NAME = "user_first_name"; // first name
    public static final String USER_TELEPHONE_NUMBER = "user_telephone_number"; // phone
    public static final String TRACKING_ID = "tracking_id";

    /**
     * Written by set(Configuration) and read back by getBoolean, which returns false when a flag
     * is absent.
     */
    public static final String ADSENSE = "adsense";
    public static final String ADMOB = "admob";
    public static final String ADNATIVE_FACEBOOK = "adNativeFacebook";

    /**
     * The dots are part of plain SharedPreferences keys. set(String, String) and getString both
     * accept all four.
     */
    public static final String ATTRIBUTION_CAMPAIGN = "attribution.campaign";
    public static final String ATTRIBUTION_ADGROUP = "attribution.adgroup";
    public static final String ATTRIBUTION_CREATIVE = "attribution.creative";
    public static final String ATTRIBUTION_NETWORK = "attribution.network";

    public static final String HOMES_TYPE = "homes_type";

    public static final String AD_UID = "aduid";


    // User specific preferences keys
    private static final String KEY_LOCATION_PROVIDER = "preferences.user.location.provider";
    /**
     * KEY_LATITUDE, KEY_LONGITUDE and the provider key above live in userPreferences. setLocation
     * writes them together and getLocation reads them back.
     */
    private static final String KEY_LATITUDE = "preferences.user.latitude";
    private static final String KEY_LONGITUDE = "preferences.user.longitude";
    /**
     * Also kept in userPreferences, through set(String, int) and getInt, which returns -1 when it
     * is absent.
     */
    public static final String KEY_NO_CLICK= "preferences.no_click";

    /**
     * Fallbacks for getDouble when no latitude or longitude has been stored. They are floats
     * because the coordinates are saved with putFloat.
     */
    private static final float DEFAULT_LATITUDE = 41.389282f;
    private static final float DEFAULT_LONGITUDE = 2.132182F;


    // Tags for configuration xml file
    private static final String PELVOLIX_SETTINGS_FILE = "pelvolix_settings.xml";
    private static final String XML_TAG_ACTIVE_CARS = "active_cars";
    private static final String XML_TAG_ACTIVE_HOMES = "active_homes";
    private static final String XML_TAG_ACTIVE_RENT = "active_homes_rent";
    private static final String XML_TAG_ACTIVE_SALE = "active_homes_sale";
    private static final String XML_TAG_ACTIVE_JOBS = "active_jobs";
    private static final String XML_TAG_ACTIVE_PRODUCTS = "active_products";
    private static final String XML_TAG_ACTIVE_PETS = "active_pets";
    private static final String XML_TAG_CITIES = "cities";
    private static final String XML_TAG_CAPITAL = "capital";
    private static final String XML_TAG_COUNTRY = "country";
    private static final String XML_TAG_COUNTRY_CODE = "country_code";
    private static final String XML_TAG_COUNTRY_NAME = "country_name";
    private static final String XML_TAG_CURRENCY = "currency";
    private static final String XML_TAG_CURRENCY_CODE ="currency_code";
    /**
     * The XML tag is mileage while the stored key is mileage_units, and setCountry maps one to the
     * other.
     */
    private static final String XML_TAG_MILEAGE_UNITS = "mileage";
    private static final String XML_TAG_AREA_UNITS = "area_units";
    private static final String XML_TAG_LOCALE = "locale";
    private static final String XML_TAG_LATITUDE = "latitude";
    private static final String XML_TAG_LONGITUDE = "longitude";
    /**
     * A country may hold several subtype elements, and getActiveHomesTypes reads each one as an
     * integer home type.
     */
    private static final String XML_TAG_ACTIVE_HOMES_TYPES = "subtype";

    private static final String DEVICE_ID = "device_id";

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_.-])+\\.([a-zA-Z])+([a-zA-Z])+");

    private final AccountManager accountManager;
    private final Context applicationContext;
    private final PackageInfo packageInfo;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences userPreferences;
    private final PelvolixApp pelvolixApp;


    /**
     * The two SharedPreferences arguments differ only by their qualifier annotations. Swapping
     * them would move user values into the general store.
     */
    @Inject
    public Preferences(AccountManager accountManager, @ForApplicationContext Context applicationContext,
                       PackageInfo packageInfo, @ForSharedPreferences SharedPreferences sharedPreferences,
                       @ForUserPreferences SharedPreferences userPreferences, PelvolixApp pelvolixApp) {
        this.accountManager = accountManager;
        this.applicationContext = applicationContext;
        this.packageInfo = packageInfo;
        this.sharedPreferences = sharedPreferences;
        this.userPreferences = userPreferences;
        this.pelvolixApp = pelvolixApp;
    }

    /**
     * Returns a new map whose iteration order follows the values in ascending String.compareTo
     * order, which is case-sensitive. For example {ES=Spain, DE=Germany} iterates DE, then ES.
     * Collections.sort is stable, so equal values keep the input map's order, and the
     * LinkedHashMap is what preserves the sorted order.
     */
    private static Map<String, String> sortByComparator(Map<String, String> unsortMap) {

        List<Map.Entry<String, String>> list = new LinkedList<>(unsortMap.entrySet());

        // Sorting the list based on value
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });

        Map<String, String> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * With a key that matches no country, the raw key is still saved as COUNTRY_CODE and every
     * vertical flag becomes false. Currency, units, coordinates and the other strings then keep
     * whatever an earlier call stored.
     */
    public void setCountry(String countryKey) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Node country = getCountryNode(countryKey);

        if (country == null) {
            editor.putString(COUNTRY_CODE, countryKey);
            editor.putBoolean(ACTIVE_HOMES, false);
            editor.putBoolean(ACTIVE_RENT, false);
            editor.putBoolean(ACTIVE_SALE, false);
            editor.putBoolean(ACTIVE_CARS, false);
            editor.putBoolean(ACTIVE_JOBS, false);
            editor.putBoolean(ACTIVE_PRODUCTS, false);
            editor.putBoolean(ACTIVE_PETS, false);
        } else {

            // getValueFromTagName returns an empty string for a missing tag, and Boolean.valueOf
            // turns that into false for each flag.
            editor.putString(COUNTRY_CODE, getValueFromTagName(country, XML_TAG_COUNTRY_CODE));
            editor.putBoolean(ACTIVE_HOMES, Boolean.valueOf(getValueFromTagName(country, XML_TAG_ACTIVE_HOMES)));
            editor.putBoolean(ACTIVE_RENT, Boolean.valueOf(getValueFromTagName(country, XML_TAG_ACTIVE_RENT)));
            editor.putBoolean(ACTIVE_SALE, Boolean.valueOf(getValueFromTagName(country, XML_TAG_ACTIVE_SALE)));
            editor.putBoolean(ACTIVE_CARS, Boolean.valueOf((getValueFromTagName(country, XML_TAG_ACTIVE_CARS))));
            editor.putBoolean(ACTIVE_JOBS, Boolean.valueOf((getValueFromTagName(country, XML_TAG_ACTIVE_JOBS))));
            editor.putBoolean(ACTIVE_PRODUCTS, Boolean.valueOf((getValueFromTagName(country, XML_TAG_ACTIVE_PRODUCTS))));
            editor.putBoolean(ACTIVE_PETS, Boolean.valueOf((getValueFromTagName(country, XML_TAG_ACTIVE_PETS))));
            editor.putString(CURRENCY_FORMAT, getValueFromTagName(country, XML_TAG_CURRENCY));
            editor.putString(CURRENCY_CODE,getValueFromTagName(country,XML_TAG_CURRENCY_CODE));
            editor.putString(AREA_UNITS, getValueFromTagName(country, XML_TAG_AREA_UNITS));
            editor.putString(MILEAGE_UNITS, getValueFromTagName(country, XML_TAG_MILEAGE_UNITS));
            // The latitude and longitude tags must hold numbers. Float.valueOf throws
            // NumberFormatException on an empty or non-numeric value, and it throws before commit,
            // so nothing from this call is saved.
            editor.putFloat(LATITUDE, Float.valueOf(getValueFromTagName(country, XML_TAG_LATITUDE)));
            editor.putFloat(LONGITUDE, Float.valueOf(getValueFromTagName(country, XML_TAG_LONGITUDE)));
            editor.putString(AFS_KEYWORD, getValueFromTagName(country, getAfsKeywordXmlTag()));
            editor.putString(CITIES, getValueFromTagName(country, XML_TAG_CITIES));
            editor.putString(CAPITAL, getValueFromTagName(country, XML_TAG_CAPITAL));
            // Stored under the literal key preferences_locale, which getString does not accept.
            editor.putString("preferences_locale", getValueFromTagName(country, XML_TAG_LOCALE));
        }

        // commit writes synchronously on the calling thread, unlike the apply used in setLocation.
        editor.commit();
    }

    /**
     * The AFS keyword tag name is not fixed here; it comes from PelvolixApp.afsKeyword.
     */
    private String getAfsKeywordXmlTag() {
        return pelvolixApp.afsKeyword;
    }

    /**
     * Returns the ISO codes of countries whose flag tag, named by pelvolixApp.active, reads true.
     * They are ordered by localized display name rather than by code. If two country elements
     * share a code, the later one replaces the earlier in the map, so each code appears once.
     */
    public List<String> getCountriesIsoSorted() {

        NodeList countryNodes = getNodes(XML_TAG_COUNTRY);
        Map<String, String> countryIsoName = new HashMap<String, String>();

        for (int j = 0; j < countryNodes.getLength(); j++) {

            Node country = countryNodes.item(j);
            // pelvolixApp.active names the flag tag to read. parseBoolean is true only for "true" in
            // any case, so a missing or empty tag excludes the country.
            boolean verticalActive = Boolean.parseBoolean(getValueFromTagName(country, pelvolixApp.active));
            if (verticalActive) {

                String iso = getValueFromTagName(country, XML_TAG_COUNTRY_CODE);
                String countryName;
                try {
                    countryName = getValueLocated(iso);
                } catch (Resources.NotFoundException e) {
                    countryName = null;
                }
                if (countryName == null) {
                    countryName = iso;
                }

                countryIsoName.put(iso, countryName);
            }
        }

        // Only the keys are kept, in the order of their names. For example, codes ZM and AT named
        // Zambia and Austria come back as [AT, ZM].
        return new ArrayList<String>(sortByComparator(countryIsoName).keySet());

    }

    /**
     * Reads the country stored under COUNTRY_CODE and returns its subtype values, at any depth, in
     * document order. The list is empty when that code matches no country or the country has no
     * subtype tags. Each subtype text must be a plain integer, or Integer.parseInt throws
     * NumberFormatException.
     */
    public List<Integer> getActiveHomesTypes() {
        List<Integer> activeHomeTypes = new ArrayList<>();
        Node country = getCountryNode(getString(COUNTRY_CODE));
        if (country == null) {
            return activeHomeTypes;
        }

        NodeList nodeList = ((Element) country).getElementsByTagName(XML_TAG_ACTIVE_HOMES_TYPES);

        for (int j = 0; j < nodeList.getLength(); j++) {
            Node homesTag = nodeList.item(j);
            int homeType = Integer.parseInt(homesTag.getTextContent());
            activeHomeTypes.add(homeType);
        }
        return activeHomeTypes;
    }

    /**
     * Unlike getActiveHomesTypes, this reads every subtype_tag element in the whole file, not only
     * the current country's. Each one needs an integer key attribute, and its text names a string
     * resource. A later element with the same key replaces the earlier entry, and an unknown
     * resource name makes getValueLocated throw Resources.NotFoundException.
     */
    public SparseArray<String> getHomesTypesLocated() {
        SparseArray<String> auxHomesTypes = new SparseArray<>();
        NodeList nodeList = getNodes("subtype_tag");

        for (int j = 0; j < nodeList.getLength(); j++) {
            Node homesTag = nodeList.item(j);
            int homeType = Integer.parseInt(homesTag.getAttributes().getNamedItem("key").getNodeValue());
            String tag = homesTag.getTextContent();
            auxHomesTypes.put(homeType, getValueLocated(tag));
        }
        return auxHomesTypes;
    }

    /**
     * Same walk as getHomesTypesLocated, but it looks up the resource named property_ plus the tag
     * text. For example, the text flat resolves the string resource property_flat.
     */
    public SparseArray<String> getPropertyHomesTypesLocated() {
        SparseArray<String> auxHomesTypes = new SparseArray<>();
        NodeList nodeList = getNodes("subtype_tag");

        for (int j = 0; j < nodeList.getLength(); j++) {
            Node homesTag = nodeList.item(j);
            int homeType = Integer.parseInt(homesTag.getAttributes().getNamedItem("key").getNodeValue());
            String tag = homesTag.getTextContent();
            auxHomesTypes.put(homeType, getValueLocated("property_" + tag));
        }
        return auxHomesTypes;
    }

    /**
     * Has three outcomes. It returns the text of the first code element, under the first
     * adwords_remarketing element, whose key equals pelvolixApp.id. It returns null when the
     * country has no adwords_remarketing element, and an empty string when it has one but no key
     * matches. countryIso must name an existing country, because the node from getCountryNode is
     * cast and used directly.
     */
    public String getAdWordsremarketingCodeId(String countryIso) {
        Node country = getCountryNode(countryIso);

        NodeList nodeList = ((Element) country).getElementsByTagName("adwords_remarketing");

        if (nodeList != null && nodeList.getLength() > 0) {
            NodeList adwordsVerticals = ((Element) nodeList.item(0)).getElementsByTagName("code");
            for (int j = 0; j < adwordsVerticals.getLength(); j++) {
                Node adwordsTag = adwordsVerticals.item(j);
                int verticalKey = Integer.parseInt(adwordsTag.getAttributes().getNamedItem("key").getNodeValue());
                // Integer.valueOf(pelvolixApp.id) is unboxed for ==, so the id and the key
                // attribute are compared as int values.
                if (Integer.valueOf(pelvolixApp.id) == verticalKey) {
                    return adwordsTag.getTextContent();
                }
            }
        } else {
            return null;
        }

        return "";
    }

    /**
     * Finds, under the current country, the homes_subtypes_tags element whose key equals the
     * stored HOMES_TYPE, which is 1 when none is stored. It returns that element's localized
     * resource text in lower case, or an empty string when no key matches. The stored COUNTRY_CODE
     * must name an existing country.
     */
    public String getHomesTypeLocated() {
        int homesType = getInt(HOMES_TYPE);

        Node country = getCountryNode(getString(COUNTRY_CODE));

        NodeList nodeList = ((Element) country).getElementsByTagName("homes_subtypes_tags");
        for (int j = 0; j < nodeList.getLength(); j++) {
            Node homesTag = nodeList.item(j);
            int homesTagKey = Integer.parseInt(homesTag.getAttributes().getNamedItem("key").getNodeValue());

            if (homesType == homesTagKey) {
                String homesTagValue = homesTag.getTextContent();
                // toLowerCase() without an argument uses the device's default locale.
                return getValueLocated(homesTagValue).toLowerCase();
            }
        }
        return "";
    }

    /**
     * Resolves a string resource by its name at run time; for example, the value ES looks up the
     * string resource named ES in the app's package. An unknown name gives identifier 0, for which
     * getString throws Resources.NotFoundException. getCountriesIsoSorted catches that exception;
     * the other callers here do not.
     */
    public String getValueLocated(String value) {
        return applicationContext.getResources().getString(applicationContext.getResources().getIdentifier(value, "string", applicationContext.getPackageName()));
    }

    /**
     * Uses the same flag test as getCountriesIsoSorted without any resource lookup, and matches
     * codes exactly, case included. The set is rebuilt from the asset on every call.
     */
    public boolean isActiveCountryIso(String countryIso) {
        Set<String> countriesIsoSorted = new TreeSet<String>();

        NodeList countryNodes = getNodes(XML_TAG_COUNTRY);

        for (int j = 0; j < countryNodes.getLength(); j++) {

            Node country = countryNodes.item(j);
            boolean verticalActive = Boolean.parseBoolean(getValueFromTagName(country, pelvolixApp.active));
            if (verticalActive) {
                String iso = getValueFromTagName(country, XML_TAG_COUNTRY_CODE);
                countriesIsoSorted.add(iso);
            }
        }

        return countriesIsoSorted.contains(countryIso);
    }

    /**
     * Returns null when opening or parsing the asset fails, after logging the exception message.
     * try-with-resources closes the stream in either case.
     */
    private Document openDocument(Context context) {
        Document doc = null;
        try (InputStream is = context.getAssets().open(PELVOLIX_SETTINGS_FILE)) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.parse(new InputSource(is));
            // normalize merges adjacent text nodes. getValueFromTagName relies on this, because it
            // reads only the first child of a tag.
            doc.getDocumentElement().normalize();
        } catch (IOException | ParserConfigurationException | SAXException e) {
            Log.e(Preferences.class.getSimpleName(), e.getMessage());
        }

        return doc;
    }

    /**
     * Matches elements of this name at any depth, in document order, in a freshly parsed copy of
     * the asset.
     */
    private NodeList getNodes(String tagName) {
        Document document = openDocument(applicationContext);
        return document.getElementsByTagName(tagName);
    }

    /**
     * Stops at the first country whose "key" attribute equals countryKey, so a repeated key after
     * it is never reached; null when no country has that key. Every country element must carry a
     * "key" attribute.
     */
    public Node getCountryNode(String countryKey) {
        boolean countryFound = false;
        Node country = null;
        NodeList countryNodes = getNodes(XML_TAG_COUNTRY);

        for (int i = 0; i < countryNodes.getLength() && !countryFound; i++) {
            country = countryNodes.item(i);
            String keyValue = country.getAttributes().getNamedItem("key").getNodeValue();
            if (keyValue.equals(countryKey)) {
                countryFound = true;
            }
        }
        return countryFound ? country : null;
    }

    /**
     * Returns the node value of the first child of the first descendant element named tagToSearch.
     * It returns an empty string when there is no such element or the element has no children. The
     * search covers every depth under node; for example,
     * <country><currency>EUR</currency></country> with the tag currency yields EUR.
     */
    private String getValueFromTagName(Node node, String tagToSearch) {
        String nodeValue = "";
        Element element = (Element) node;

        NodeList nodeList = element.getElementsByTagName(tagToSearch);
        Element tagElement = (Element) nodeList.item(0);

        if (tagElement != null) {
            nodeList = tagElement.getChildNodes();
            if (nodeList.item(0) != null) {
                nodeValue = nodeList.item(0).getNodeValue();

            }

        }
        return nodeValue;
    }

    /**
     * Saves the registration ID, the device ID and the current packageInfo.versionCode in a single
     * commit, so APP_VERSION records the build under which that ID was stored.
     */
    public void storeRegistrationId(String registrationId, String deviceId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PUSH_REGISTRATION_ID, registrationId);
        editor.putInt(APP_VERSION, packageInfo.versionCode);
        editor.putString(DEVICE_ID, deviceId);
        editor.commit();
    }

    /**
     * Accepts only HOMES_TYPE, which goes to the general store, and KEY_NO_CLICK, which goes to
     * the user store. Any other key throws IllegalArgumentException.
     */
    public void set(String key, int value) {
        switch (key) {

            case HOMES_TYPE:
                // Changing the home type also replaces AFS_KEYWORD with the current country's
                // homes_ tag for that type, in the same commit. For example, value 2 reads the tag
                // homes_2, and an absent tag stores an empty string. The stored COUNTRY_CODE must
                // name an existing country.
                Node country = getCountryNode(getString(COUNTRY_CODE));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(key, value);
                editor.putString(AFS_KEYWORD, getValueFromTagName(country, "homes_" + value));
                editor.commit();
                break;

            case KEY_NO_CLICK:
                SharedPreferences.Editor userEditor = userPreferences.edit();
                userEditor.putInt(key, value);
                userEditor.commit();
                break;

            default:
                throw new IllegalArgumentException("There is no preferences with key " + key);

        }
    }

    /**
     * Only the listed keys are written, all to the general store. Keys such as COUNTRY_CODE or
     * USER_DEFAULT_EMAIL, which getString reads, are filled by setCountry or setUserMail and are
     * rejected here.
     */
    public void set(String key, String value) {
        switch (key) {
            case USER_FIRST_NAME:
            case USER_TELEPHONE_NUMBER:
            case TRACKING_ID:
            case SEARCH_FROM:
            case OPEN_FROM:
            case AD_UID:
            case ATTRIBUTION_CAMPAIGN:
            case ATTRIBUTION_ADGROUP:
            case ATTRIBUTION_CREATIVE:
            case ATTRIBUTION_NETWORK:
            case CAPITAL:
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, value);
                editor.commit();
                break;
            default:
                throw new IllegalArgumentException("There is no preferences with key " + key);
        }
    }

    /**
     * Runs only while no email is stored. It walks the device accounts in order, saves the name of
     * the first one matching EMAIL_PATTERN, and stops there. If no name matches, nothing is
     * written and the next call tries again.
     */
    @Deprecated
    public void setUserMail() {
        String userEmail = getString(USER_DEFAULT_EMAIL);

        if(userEmail.isEmpty()) {
            Account[] accounts = accountManager.getAccounts();
            if (accounts.length > 0) {
                boolean emailWellFormatted = false;
                for (int j = 0; j < accounts.length && !emailWellFormatted; j++) {
                    userEmail = accounts[j].name;
                    emailWellFormatted = EMAIL_PATTERN.matcher(userEmail).matches();
                    if (emailWellFormatted) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(USER_DEFAULT_EMAIL, userEmail);
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Puts the push ID and page type back to the values getString and getInt return when those
     * keys are absent. The same commit sets the literal order key to relevance.
     */
    public void resetPushNotificationValues() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PUSH_NOTIFICATION_ID,"");
        editor.putInt(PUSH_NOTIFICATION_PAGE_TYPE,-1);
        editor.putString("order", "relevance");
        editor.commit();
    }

    /**
     * setCountry commits its own editor first, so the country and these push values reach the
     * store in two separate writes. The page type is saved as the enum ordinal, so reordering that
     * enum's constants changes what stored numbers mean.
     */
    public void set(PushNotificationData pushDataHandle) {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        String country = pushDataHandle.getCountry();
        setCountry(country);

        // ORIGIN becomes push- followed by the push type, for example push-X for type X.
        editor.putString(Preferences.ORIGIN, ORIGIN_TYPE_PUSH + pushDataHandle.getPushType());

        editor.putString(PUSH_NOTIFICATION_ID, pushDataHandle.getId());
        editor.putInt(PUSH_NOTIFICATION_PAGE_TYPE, pushDataHandle.getPageType().ordinal());
        editor.putString("order", "relevance");

        editor.commit();

    }

    /**
     * Copies the three ad flags from the configuration into the general store in one commit.
     */
    public void set(Configuration configurationHandle) {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(Preferences.ADSENSE, configurationHandle.hasAdsense());
        editor.putBoolean(Preferences.ADMOB, configurationHandle.hasAdmob());
        editor.putBoolean(Preferences.ADNATIVE_FACEBOOK, configurationHandle.hasNativeFacebook());
        editor.commit();

    }

    /**
     * Writes the coordinates twice: as LATITUDE and LONGITUDE in the general store, which
     * setCountry also writes, and through setLocation into the user store with the provider.
     * Whichever of setCountry or this method runs last decides what getDouble returns. The values
     * are narrowed to float, so 12.3456789 is stored as about 12.345679.
     */
    public void set(Location lastLocation) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(LATITUDE, (float) lastLocation.getLatitude());
        editor.putFloat(LONGITUDE, (float) lastLocation.getLongitude());
        editor.commit();

        setLocation(lastLocation);
    }

    /**
     * Every accepted key defaults to false. A store that setCountry and set(Configuration) never
     * filled therefore reports every vertical and ad flag as off.
     */
    public boolean getBoolean(String key) {
        boolean activeVertical;
        switch (key) {
            case ACTIVE_HOMES:
            case ACTIVE_RENT:
            case ACTIVE_SALE:
            case ACTIVE_CARS:
            case ACTIVE_JOBS:
            case ACTIVE_PRODUCTS:
            case ACTIVE_PETS:
            case Preferences.ADSENSE:
            case Preferences.ADNATIVE_FACEBOOK:
            case Preferences.ADMOB:
                activeVertical = sharedPreferences.getBoolean(key, false);
                break;
            default:
                throw new IllegalArgumentException("There is no boolean at preferences with key " + key);

        }
        return activeVertical;
    }

    /**
     * Defaults differ by key: Integer.MIN_VALUE for APP_VERSION, 1 for HOMES_TYPE, and -1 for the
     * push page type and for KEY_NO_CLICK. KEY_NO_CLICK is the only key read from userPreferences.
     */
    public int getInt(String key) {

        int result;

        switch (key) {
            case APP_VERSION:
                result = sharedPreferences.getInt(key, Integer.MIN_VALUE);
                break;
            case HOMES_TYPE:
                result = sharedPreferences.getInt(key, 1);
                break;
            case PUSH_NOTIFICATION_PAGE_TYPE:
                result = sharedPreferences.getInt(key,-1);
                break;

            case KEY_NO_CLICK:
                result = userPreferences.getInt(key, -1);
                break;
            default:
                throw new IllegalArgumentException("There is no integer at preferences with key " + key);

        }

        return result;
    }

    /**
     * Every key is read from the general store. Most default to an empty string, but
     * CURRENCY_FORMAT defaults to %s, CURRENCY_CODE to EUR and MILEAGE_UNITS to Kms. Several keys
     * here are written only by setCountry, setUserMail, storeRegistrationId or the push setter,
     * not by set(String, String).
     */
    public String getString(String key) {
        String result;

        switch (key) {
            case COUNTRY_CODE:
                result = sharedPreferences.getString(key, "");
                break;
            case CITIES:
                result = sharedPreferences.getString(key, "");
                break;
            case AFS_KEYWORD:
                result = sharedPreferences.getString(key, "");
                break;
            case ORIGIN:
                result = sharedPreferences.getString(key, "");
                break;
            case USER_DEFAULT_EMAIL:
                result = sharedPreferences.getString(key, "");
                break;
            case USER_FIRST_NAME:
                result = sharedPreferences.getString(key, "");
                break;
            case USER_TELEPHONE_NUMBER:
                result = sharedPreferences.getString(key, "");
                break;
            case PUSH_NOTIFICATION_ID:
                result = sharedPreferences.getString(key, "");
                break;
            case PUSH_REGISTRATION_ID:
                result = sharedPreferences.getString(key, "");
                break;
            case CURRENCY_FORMAT:
                // As a String.format pattern, %s has a single slot, so the argument 10 gives just
                // 10.
                result = sharedPreferences.getString(key, "%s");
                break;
            case CURRENCY_CODE:
                result = sharedPreferences.getString(key,"EUR");
                break;
            case TRACKING_ID:
                result = sharedPreferences.getString(key,"");
                break;
            case SEARCH_FROM:
                result = sharedPreferences.getString(key,"");
                break;
            case OPEN_FROM:
                result = sharedPreferences.getString(key,"");
                break;
            case AD_UID:
                result = sharedPreferences.getString(key,"");
                break;
            case ATTRIBUTION_CAMPAIGN:
                result = sharedPreferences.getString(key,"");
                break;
            case ATTRIBUTION_ADGROUP:
                result = sharedPreferences.getString(key,"");
                break;
            case ATTRIBUTION_CREATIVE:
                result = sharedPreferences.getString(key,"");
                break;
            case ATTRIBUTION_NETWORK:
                result = sharedPreferences.getString(key,"");
                break;
            case CAPITAL:
                result = sharedPreferences.getString(key,"");
                break;
            case MILEAGE_UNITS:
                result = sharedPreferences.getString(key, "Kms");
                break;
            case AREA_UNITS:
                result = sharedPreferences.getString(key, "");
                break;

            default:
                throw new IllegalArgumentException("There is no String at preferences with key " + key);

        }
        return result;
    }

    /**
     * Values are stored as floats and widened here, so coordinates come back with float precision
     * only. DEFAULT_LATITUDE and DEFAULT_LONGITUDE apply when nothing was stored.
     */
    public double getDouble(String key) {
        double result;
        switch (key) {

            case LATITUDE:
                result = sharedPreferences.getFloat(key, DEFAULT_LATITUDE);
                break;
            case LONGITUDE:
                result = sharedPreferences.getFloat(key, DEFAULT_LONGITUDE);
                break;


            default:
                throw new IllegalArgumentException("There is no double at preferences with key " + key);

        }
        return result;
    }

    /**
     * Builds a new Location from the user store, with an empty provider and coordinates 0, 0
     * before any setLocation call. Only the provider, latitude and longitude are restored; other
     * Location fields keep their defaults.
     */
    public Location getLocation() {
        final Location location = new Location(userPreferences.getString(KEY_LOCATION_PROVIDER, ""));
        location.setLatitude(userPreferences.getFloat(KEY_LATITUDE, 0));
        location.setLongitude(userPreferences.getFloat(KEY_LONGITUDE, 0));
        return location;
    }

    /**
     * apply writes to disk asynchronously, unlike the commit used elsewhere. getLocation still
     * sees the new values at once, because SharedPreferences updates its in-memory copy
     * immediately.
     */
    public void setLocation(Location location) {
        userPreferences
                .edit()
                .putString(KEY_LOCATION_PROVIDER, location.getProvider())
                .putFloat(KEY_LATITUDE, (float) location.getLatitude())
                .putFloat(KEY_LONGITUDE, (float) location.getLongitude()).apply();
    }

    /**
     * After clearing both stores, every getter falls back to its default, such as EUR for
     * CURRENCY_CODE and the default coordinates for LATITUDE and LONGITUDE.
     */
    public void resetAll() {
        sharedPreferences.edit().clear().commit();
        userPreferences.edit().clear().commit();
    }

    /**
     * Deletes the key from both stores, so the call works whichever store holds it. A store
     * without that key is left unchanged.
     */
    public void remove(final String key) {
        sharedPreferences.edit().remove(key).commit();
        userPreferences.edit().remove(key).commit();
    }

    /**
     * Each Configuration that ConfController delivers overwrites the three ad flags through
     * set(Configuration).
     */
    @Override
    public void onConfiguration(Configuration configuration) {
        set(configuration);
    }
}
