/*
 * Robolectric tests that drive favourites end to end against a stub backend: hearts set from
 * result rows, the favourites screen and its menus, the detail page, the start-up and scheduled
 * syncs, the per-country filter and the rating prompt. searchMadrid runs before each test and
 * leaves it on the Madrid flat results with the backend's request log emptied, so last() sees only
 * the test's own calls. Helpers find a row by title, pick long-press menu actions, fetch the
 * latest request for a method and path, and sample the heart's drawn colour. Most effects land
 * asynchronously, so checks poll through AppRule.waitUntil instead of asserting at once.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.Task;
import com.pelvolix.android.apps.commons.api.Endpoint;
import com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.widgets.RelatedAdsSliderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;
import stub.backend.StubBackend;

/** Favourites as a user keeps them from the results of "Madrid" (es0008 has three photos). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class FavoritesActivityTest {

    /**
     * Titles as the rows display them; row() matches them by exact text, so a change in the stub
     * data's titles breaks every lookup.
     */
    private static final String ES0001 = "1-room flat for sale in Centro, Madrid";
    private static final String ES0002 = "4-room flat for sale in Salamanca, Madrid";
    private static final String ES0008 = "2-room flat for sale in Retiro, Madrid";

    /**
     * Device id under which the stub backend files this app's favourites, used to read the
     * server-side set directly.
     */
    private static final String DEVICE = "robolectric-device";

    @Rule public AppRule appRule = new AppRule();
    private ResultsActivity results;

    /**
     * Launching to the map home in Spain first and then showing the results mirrors the app's own
     * flow; clearing the log afterwards keeps setup traffic out of last().
     */
    @Before public void searchMadrid() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        results = appRule.showResults(AppRule.flats("Madrid"));
        appRule.backend.requests().clear();
    }

    /** The ad's own row, not the related ads' block that may hold it too. */
    private static View row(RecyclerView list, String title) {
        // Only attached children are scanned, so a row that is not laid out is not found; the
        // class's 3000dp-tall qualifier leaves room for many rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView adTitle = list.getChildAt(i).findViewById(R.id.ad_title_text);
            // A RelatedAdsSliderView child can contain a title view with the same text, so such
            // children are skipped and the click lands on the ad's own row.
            if (adTitle != null && adTitle.getText().toString().equals(title)
                    && !(list.getChildAt(i) instanceof RelatedAdsSliderView)) {
                return list.getChildAt(i);
            }
        }
        // Failing here instead of returning null lets callers chain findViewById without null
        // checks.
        throw new AssertionError("No row " + title);
    }

    /**
     * Climbs from the first ad title in the activity up to the RecyclerView that holds it; with no
     * title on screen findViewById returns null and the first getParent call throws.
     */
    private RecyclerView resultsList() {
        View row = results.findViewById(R.id.ad_title_text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return (RecyclerView) row.getParent();
    }

    /** Long-presses the row and picks the action of the title from its menu. */
    private static void pickFromTheMenuOf(View row, int title) {
        // The long press opens a MaterialDialog list, which ShadowDialog hands back as the latest
        // dialog.
        row.performLongClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        String action = row.getContext().getString(title);
        // The item's index comes from matching the localised action text against the dialog's
        // items, and the selection callback is called directly as a tap on that item would.
        menu.onItemSelected(menu, new View(row.getContext()), menu.getItems().indexOf(action), action, false);
    }

    /**
     * found is overwritten on every match, so the result is the latest such request in log order,
     * or null when none matched.
     */
    private Request last(String method, String path) {
        Request found = null;
        for (Request request : appRule.backend.requests()) {
            found = request.method.equals(method) && request.path.equals(path) ? request : found;
        }
        return found;
    }

    /** The colour the row's heart is drawn in. */
    private static int heartColour(View row) {
        // The heart must already be laid out: createBitmap rejects a zero width or height.
        View heart = row.findViewById(R.id.tv_favorite_bottom);
        Bitmap drawn = Bitmap.createBitmap(heart.getWidth(), heart.getHeight(), Bitmap.Config.ARGB_8888);
        heart.draw(new Canvas(drawn));
        // Only the centre pixel is compared, and it is taken as the colour the heart is drawn in.
        return drawn.getPixel(heart.getWidth() / 2, heart.getHeight() / 2);
    }

    /**
     * NATIVE graphics mode makes draw() paint real pixels; without it the sampled bitmap would not
     * carry the heart's colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFavouriteSetInItsRowShowsThereWhileTheRelatedAdsAboveHoldIt() throws Exception {
        // Opening es0001 puts its related ads, es0002 among them, under its row.
        row(resultsList(), ES0001).performClick();
        AppRule.waitUntil(() -> resultsList().findViewById(R.id.ads_slider_similar) != null);

        // row() skips the slider copy, so this is the ES0002 row of the results themselves.
        row(resultsList(), ES0002).findViewById(R.id.tv_favorite_bottom).performClick();

        int on = ContextCompat.getColor(appRule.app, R.color.favorite_on);
        // The colour is polled because it changes only after the favourite is stored; it is
        // compared against the favorite_on colour resource.
        AppRule.waitUntil(() -> heartColour(row(resultsList(), ES0002)) == on);
    }

    @Test public void aFavouriteIsStoredSentAndListedAndUnfavouritingEmptiesTheList() throws Exception {
        row(resultsList(), ES0008).findViewById(R.id.tv_favorite_bottom).performClick();

        // The POST goes out asynchronously, so the test waits for it before reading its JSON body.
        AppRule.waitUntil(() -> last("POST", "/v2/devices/favourites") != null);
        assertEquals("es0008", last("POST", "/v2/devices/favourites").jsonBody().get("ad_id").getAsString());
        // The local row is keyed by the ad id and tagged with the ad's agency as its source.
        assertEquals(1, appRule.count("select count(*) from favorites where id = ? and source = ?", "es0008", "Agency C"));
        // Saving a favourite also stores the ad's photos, 12 rows for es0008.
        assertEquals(12, appRule.count("select count(*) from photos where ad_id = ?", "es0008"));

        // As goToFavorites opens it.
        final FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(appRule.app, FavoritesActivity.class)).setup().get();
        // Built as a fresh activity, so the list reflects what the database holds now.
        final RecyclerView list = favorites.findViewById(R.id.favorites_recyclerview);
        // Exactly one row, the favourite just set.
        AppRule.waitUntil(() -> list.getChildCount() == 1);
        assertFalse(favorites.findViewById(R.id.empty_screen_layout).isShown());

        // Tapping the heart in the favourites list itself unfavourites the ad.
        row(list, ES0008).findViewById(R.id.tv_favorite_bottom).performClick();

        // The empty screen appears once the last favourite leaves the list.
        AppRule.waitUntil(() -> favorites.findViewById(R.id.empty_screen_layout).isShown());
        // Removal sends the ad id as a query parameter, while the add sent it in the JSON body.
        assertEquals("es0008", last("DELETE", "/v2/devices/favourites").query("ad_id"));
        // Kept as removed until the sync; saving it again replaces its photos.
        assertEquals(1, appRule.count("select count(*) from favorites where id = ? and is_removed = 1", "es0008"));
        // The removed favourite's photos stay in place, still 12 rows.
        assertEquals(12, appRule.count("select count(*) from photos where ad_id = ?", "es0008"));
    }

    @Test public void theFavouritesOpenTheirAdAreMailedSharedAndRemovedFromTheirMenu() throws Exception {
        row(resultsList(), ES0001).findViewById(R.id.tv_favorite_bottom).performClick();
        // Waiting for the local row first keeps the favourites screen from loading an empty list.
        AppRule.waitUntil(() -> appRule.count("select count(*) from favorites") == 1);
        final FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(appRule.app, FavoritesActivity.class)).setup().get();
        RecyclerView list = favorites.findViewById(R.id.favorites_recyclerview);
        AppRule.waitUntil(() -> list.getChildCount() == 1);
        // Drops activities started during setup so nextStartedActivity returns the ones this
        // test's taps start.
        shadowOf(appRule.app).clearNextStartedActivities();

        row(list, ES0001).performClick();
        Intent detail = appRule.nextStartedActivity();
        assertEquals(HomesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole ad as the parcelable "ad" extra, not just its id.
        assertEquals("es0001", ((HomesAd) detail.getParcelableExtra("ad")).getId());

        // Send starts a chooser whose EXTRA_INTENT wraps the mail intent; its text must carry the
        // ad's link.
        shadowOf(favorites).clickMenuItem(R.id.menu_send);
        Intent chooser = appRule.nextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_TEXT));
        assertTrue(body, body.contains("https://listings.example/es/0001"));

        // Share from the long-press menu likewise goes through a chooser wrapping the share
        // intent.
        pickFromTheMenuOf(row(list, ES0001), R.string.long_press_menu_share);
        Intent share = appRule.nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(share.getCharSequenceExtra(Intent.EXTRA_TEXT)).contains("https://listings.example/es/0001"));
        pickFromTheMenuOf(row(list, ES0001), R.string.long_press_menu_del_fav);
        AppRule.waitUntil(() -> favorites.findViewById(R.id.empty_screen_layout).isShown());
        // Removing from the menu also removes the ad from the server's set for this device.
        assertFalse(appRule.backend.devices().favourites(DEVICE).contains("es0001"));
    }

    @Test public void aFavouriteTheServerDoesNotKnowIsKeptAsExpiredWithItsPhotosOnce() throws Exception {
        // Emptied so the first started activity is the detail intent from this tap.
        shadowOf(appRule.app).clearNextStartedActivities();
        row(resultsList(), ES0008).performClick();
        Intent intent = appRule.nextStartedActivity();
        HomesAd ad = intent.getParcelableExtra("ad");
        // The captured ad is given an id the stub backend does not know, then reopened with that
        // changed extra.
        ad.setId("es9999");
        HomesDetailActivity detail = Robolectric.buildActivity(HomesDetailActivity.class, intent.putExtra("ad", ad)).setup().get();

        ((android.support.v7.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_favorite, 0);

        // Favouriting an ad the server does not know still stores it locally, flagged is_expired.
        AppRule.waitUntil(() -> appRule.count("select count(*) from favorites where id = ? and is_expired = 1", "es9999") == 1);
        // Its photos are stored under the changed id, 12 rows.
        assertEquals(12, appRule.count("select count(*) from photos where ad_id = ?", "es9999"));
    }

    @Test public void theSyncAtStartStoresServerFavouritesAndSendsLocalChanges() throws Exception {
        row(resultsList(), ES0001).findViewById(R.id.tv_favorite_bottom).performClick();
        row(resultsList(), ES0008).findViewById(R.id.tv_favorite_bottom).performClick();
        // Waits until the server holds both es0001 and es0008 before unfavouriting one.
        AppRule.waitUntil(() -> appRule.backend.devices().favourites(DEVICE).size() == 2);
        // es0008 is unfavourited locally; the test waits for its DELETE to go out.
        row(resultsList(), ES0008).findViewById(R.id.tv_favorite_bottom).performClick();
        AppRule.waitUntil(() -> last("DELETE", "/v2/devices/favourites") != null);
        // Meanwhile the server lost es0001, kept es0008 and got es0002 from another device.
        appRule.backend.devices().favourites(DEVICE).remove("es0001");
        appRule.backend.devices().favourites(DEVICE).add("es0008");
        appRule.backend.devices().favourites(DEVICE).add("es0002");
        // Cleared so the DELETE and POST checked below come from the start-up sync alone.
        appRule.backend.requests().clear();

        // As the splash starts it.
        shadowOf(appRule.app).clearStartedServices();
        // Relaunching the app is what starts the immediate sync service.
        appRule.launch();
        final Intent[] sync = new Intent[1];
        // Each poll drains every started service and keeps the immediate sync's intent; other
        // services are discarded.
        AppRule.waitUntil(() -> {
            for (Intent started = shadowOf(appRule.app).getNextStartedService(); started != null;
                    started = shadowOf(appRule.app).getNextStartedService()) {
                if (ImmediateFavoritesSyncService.class.getName().equals(started.getComponent().getClassName())) {
                    sync[0] = started;
                }
            }
            return sync[0] != null;
        });
        // Robolectric only records startService, so the sync is created and its start command run
        // by hand with the captured intent.
        Robolectric.buildService(ImmediateFavoritesSyncService.class, sync[0]).create().startCommand(0, 1);

        // Expected end state: es0002 pulled in locally, es0008's local row gone, es0001 pushed
        // back to the server.
        AppRule.waitUntil(() -> appRule.count("select count(*) from favorites where id = ?", "es0002") == 1
                && appRule.count("select count(*) from favorites where id = ?", "es0008") == 0
                && appRule.backend.devices().favourites(DEVICE).contains("es0001"));
        // The local removal of es0008 is sent again even though the server had re-added it.
        assertEquals("es0008", last("DELETE", "/v2/devices/favourites").query("ad_id"));
        assertEquals("es0001", last("POST", "/v2/devices/favourites").jsonBody().get("ad_id").getAsString());
        // Server {es0008, es0002}, minus the DELETE of es0008, plus the POST of es0001, gives
        // {es0002, es0001}: two.
        assertEquals(2, appRule.backend.devices().favourites(DEVICE).size());
    }

    @Test public void aFavouriteTheServerMissedIsSentByTheScheduledSync() throws Exception {
        // With the backend stopped the favourite's POST cannot succeed, so a retry is scheduled.
        appRule.backend.stop();
        row(resultsList(), ES0001).findViewById(R.id.tv_favorite_bottom).performClick();

        final GcmNetworkManager scheduler = GcmNetworkManager.getInstance(appRule.app);
        // Polled because the task is scheduled only after the send fails.
        AppRule.waitUntil(() -> !scheduler.getScheduledTasks().isEmpty());
        Task task = scheduler.getScheduledTasks().get(0);
        assertEquals(FavoritesSync.TAG, task.getTag());
        assertEquals(BestTimeFavoritesSyncService.class.getName(), task.getServiceName());
        // The favourite is kept locally even though the server never got it.
        assertEquals(1, appRule.count("select count(*) from favorites where id = ?", "es0001"));

        // The server is back, as the developer settings point the app at it.
        appRule.backend = StubBackend.start();
        Endpoint.endpoint = appRule.backend.url();
        appRule.app.recreateObjectGraph();
        BestTimeFavoritesSyncService service = Robolectric.buildService(BestTimeFavoritesSyncService.class).create().get();

        // The scheduled task is run with the service built above, and the run reports success.
        assertEquals(GcmNetworkManager.RESULT_SUCCESS, scheduler.runTask(task, service));
        assertTrue(appRule.backend.devices().favourites(DEVICE).contains("es0001"));
        // After a successful run no task remains scheduled.
        assertTrue(scheduler.getScheduledTasks().isEmpty());
    }

    @Test public void theFavouritesShownAreThoseOfTheCurrentCountry() throws Exception {
        row(resultsList(), ES0008).findViewById(R.id.tv_favorite_bottom).performClick();
        AppRule.waitUntil(() -> appRule.count("select count(*) from favorites") == 1);
        // Results of another country, as a link or a push opens them, switch the country.
        HomesQuery rome = AppRule.flats("Roma");
        // Setting the country to Italy on the Rome query makes showing its results switch the
        // app's country.
        rome.setCountry("it");
        appRule.showResults(rome);

        final FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(appRule.app, FavoritesActivity.class)).setup().get();

        // The favourite saved under Spain does not appear once the country is Italy.
        AppRule.waitUntil(() -> favorites.findViewById(R.id.empty_screen_layout).isShown());
        assertEquals(0, ((RecyclerView) favorites.findViewById(R.id.favorites_recyclerview)).getChildCount());
    }

    @Test public void twoFavouritesOrOpenedAdsAskForARatingUntilTheUserSaysNever() throws Exception {
        // Drops earlier starts so ratePrompt() sees only prompts from this test.
        shadowOf(appRule.app).clearNextStartedActivities();
        row(resultsList(), ES0001).findViewById(R.id.tv_favorite_bottom).performClick();
        AppRule.waitUntil(() -> appRule.count("select count(*) from favorites") == 1);
        // A single favourite does not ask for a rating yet.
        assertEquals(null, ratePrompt());
        row(resultsList(), ES0008).findViewById(R.id.tv_favorite_bottom).performClick();
        // The second favourite asks, with reason add_favorites, and is answered with the neutral
        // "Later".
        answerTheRatePrompt("add_favorites", DialogAction.NEUTRAL);

        // "Later" asks again. Each ad opened counts two clickouts, the results' and the ad page's; five ask.
        openES0001(2);
        // Two opens count four clickouts, one short of the five that ask.
        assertEquals(null, ratePrompt());
        // The third open brings the count to six, which asks with reason clickout; it is answered
        // "Never".
        openES0001(1);
        answerTheRatePrompt("clickout", DialogAction.NEGATIVE);

        // "Never" does not.
        openES0001(3);
        // After "Never", three more opens (six more clickouts) still do not ask.
        assertEquals(null, ratePrompt());
    }

    /**
     * Each pass looks the row up again instead of holding the view from an earlier pass.
     */
    private void openES0001(int times) {
        for (int open = 0; open < times; open++) {
            row(resultsList(), ES0001).performClick();
        }
    }

    /** Opens the rating prompt the app asked for, for the reason given, as the system does, and answers it. */
    private void answerTheRatePrompt(String reason, DialogAction answer) throws Exception {
        // Waits until any activity has been started, since the prompt is requested asynchronously.
        AppRule.waitUntil(() -> shadowOf(appRule.app).peekNextStartedActivity() != null);
        Intent rate = ratePrompt();
        // The reason the app asked for a rating travels in the extra.metadata_open extra.
        assertEquals(reason, rate.getStringExtra("extra.metadata_open"));
        // The prompt is built from the captured intent, as the system would start it, and its
        // dialog's button is pressed.
        AppRateActivity prompt = Robolectric.buildActivity(AppRateActivity.class, rate).setup().get();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(answer).performClick();
        // Answering the dialog must finish the prompt activity.
        AppRule.waitUntil(prompt::isFinishing);
    }

    /** The rating prompt the app asked the system for since the last look, if any. */
    private Intent ratePrompt() {
        // The whole started-activity queue is drained, keeping the last AppRateActivity intent;
        // every other intent is dropped, so later checks start from an empty queue.
        Intent rate = null;
        for (Intent started; (started = shadowOf(appRule.app).getNextStartedActivity()) != null; ) {
            rate = AppRateActivity.class.getName().equals(started.getComponent().getClassName()) ? started : rate;
        }
        return rate;
    }
}
