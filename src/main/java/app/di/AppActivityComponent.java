/*
 * Routes each screen's injection request to the injectActivityX method for its activity type.
 * Screens reach this object through one of the interfaces in the implements list and call the
 * method that interface declares (inject, accept or visit), overloaded by activity type. Each
 * override here forwards to exactly one abstract injectActivityX, whose body a concrete subclass
 * supplies. The class also implements Hilt's ActivityComponent, GeneratedComponent and default
 * view-model factory entry point.
 */
package app.di;

import com.solrelin.android.presentation.compose.screen.bookmark.ActivityBookmarksCompose;
import com.solrelin.android.presentation.compose.screen.promoter.form.ActivityUpgradeToPromoterForm;
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarks;
import com.solrelin.android.presentation.view.businesses.ActivityBusinesses;
import com.solrelin.android.presentation.view.events.ActivityEvents;
import com.solrelin.android.presentation.view.events.create.ActivityEventCreate;
import com.solrelin.android.presentation.view.events.detail.ActivityEvent;
import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit;
import com.solrelin.android.presentation.view.events.search.ActivityEventSearch;
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestion;
import com.solrelin.android.presentation.view.feedback.ActivityFeedback;
import com.solrelin.android.presentation.view.following.ActivityFollowing;
import com.solrelin.android.presentation.view.image.ActivityImage;
import com.solrelin.android.presentation.view.login.ActivityLogin;
import com.solrelin.android.presentation.view.map.ActivityMap;
import com.solrelin.android.presentation.view.predictions.ActivityPredictions;
import com.solrelin.android.presentation.view.promoter.ActivityPromoter;
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEdit;
import com.solrelin.android.presentation.view.settings.ActivitySettings;
import com.solrelin.android.presentation.view.share.ActivityShare;
import com.solrelin.android.presentation.view.signup.ActivitySignup;
import com.solrelin.android.presentation.view.tags.ActivityTags;
import com.solrelin.android.presentation.view.welcome.ActivityWelcome;

import app.bookmark.ui.BookmarkComposeVisitor;
import base.BaseActivity;
import base.BaseActivityComponent;
import bookmarks.BookmarksVisitor;
import businesses.BusinessesView;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import eventcreate.EventCreateVisitor;
import eventdetail.EventDetailVisitor;
import eventedit.EventEditVisitor;
import events.EventsVisitor;
import eventsearch.EventSearchVisitor;
import feedbackinjector.FeedbackActivityComponent;
import followinginjector.FollowingActivityComponent;
import imageinjector.ImageActivityComponent;
import logininjector.LoginActivityComponent;
import mapinjector.MapActivityComponent;
import predictionsinjector.PredictionsActivityComponent;
import promotereditinjector.PromoterEditActivityComponent;
import promoterform.PromoterFormVisitor;
import promoterinjector.PromoterActivityComponent;
import settingsinjector.SettingsActivityComponent;
import shareinjector.ShareActivityComponent;
import signupinjector.SignupActivityComponent;
import suggestioninjector.SuggestionActivityComponent;

/**
 * One per activity instance. Each screen's base casts generatedComponent() to its own interface;
 * every one of them ends in the matching injectActivityX.
 */
public abstract class AppActivityComponent implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint, BaseActivityComponent, BookmarkComposeVisitor, PromoterFormVisitor,
    BusinessesView, FeedbackActivityComponent, ImageActivityComponent, FollowingActivityComponent, BookmarksVisitor,
    EventDetailVisitor, EventEditVisitor, EventSearchVisitor, SuggestionActivityComponent, EventsVisitor,
    EventCreateVisitor, SettingsActivityComponent, MapActivityComponent, LoginActivityComponent,
    PredictionsActivityComponent, PromoterEditActivityComponent, PromoterActivityComponent,
    SignupActivityComponent, ShareActivityComponent {

  /**
   * There are twenty-three abstract injectors, one per activity class, and each is called from
   * exactly one place in this class. Adding a screen therefore means adding an injector here and a
   * forwarding override below.
   */
  public abstract void injectActivityBookmarks(ActivityBookmarks activity);

  /**
   * The Compose bookmarks screen is a different activity class from ActivityBookmarks and has its
   * own injector.
   */
  public abstract void injectActivityBookmarksCompose(ActivityBookmarksCompose activity);

  public abstract void injectActivityBusinesses(ActivityBusinesses activity);

  public abstract void injectActivityEvent(ActivityEvent activity);

  public abstract void injectActivityEventCreate(ActivityEventCreate activity);

  public abstract void injectActivityEventEdit(ActivityEventEdit activity);

  public abstract void injectActivityEventSearch(ActivityEventSearch activity);

  public abstract void injectActivityEventSuggestion(ActivityEventSuggestion activity);

  public abstract void injectActivityEvents(ActivityEvents activity);

  public abstract void injectActivityFeedback(ActivityFeedback activity);

  public abstract void injectActivityFollowing(ActivityFollowing activity);

  public abstract void injectActivityImage(ActivityImage activity);

  public abstract void injectActivityLogin(ActivityLogin activity);

  public abstract void injectActivityMap(ActivityMap activity);

  public abstract void injectActivityPredictions(ActivityPredictions activity);

  public abstract void injectActivityPromoter(ActivityPromoter activity);

  public abstract void injectActivityPromoterEdit(ActivityPromoterEdit activity);

  public abstract void injectActivitySettings(ActivitySettings activity);

  public abstract void injectActivityShare(ActivityShare activity);

  public abstract void injectActivitySignup(ActivitySignup activity);

  public abstract void injectActivityTags(ActivityTags activity);

  public abstract void injectActivityUpgradeToPromoterForm(ActivityUpgradeToPromoterForm activity);

  public abstract void injectActivityWelcome(ActivityWelcome activity);

  /**
   * Only the welcome and tags screens are matched; any other BaseActivity passed here fails both
   * checks and the method returns without injecting anything.
   */
  @Override
  public void inject(BaseActivity activity) {
    // BaseActivity is shared by the welcome and tags screens.
    if (activity instanceof ActivityWelcome) {
      // The cast narrows the activity so that the injector for its exact class runs.
      injectActivityWelcome((ActivityWelcome) activity);
    } else if (activity instanceof ActivityTags) {
      injectActivityTags((ActivityTags) activity);
    }
  }

  /**
   * The method's name comes from the interface that declares it; accept, visit and inject all just
   * hand the activity on.
   */
  @Override
  public void accept(ActivityBookmarksCompose activity) {
    injectActivityBookmarksCompose(activity);
  }

  /**
   * visit is overloaded across several activity types, and Java chooses the overload from the
   * argument's declared type at compile time.
   */
  @Override
  public void visit(ActivityUpgradeToPromoterForm activity) {
    injectActivityUpgradeToPromoterForm(activity);
  }

  /**
   * Each inject override is a one-line hand-off. The argument's static type decides which overload
   * a caller reaches: an argument typed ActivityMap selects inject(ActivityMap).
   */
  @Override
  public void inject(ActivityBusinesses activity) {
    injectActivityBusinesses(activity);
  }

  @Override
  public void inject(ActivityFeedback activity) {
    injectActivityFeedback(activity);
  }

  @Override
  public void inject(ActivityImage activity) {
    injectActivityImage(activity);
  }

  @Override
  public void inject(ActivityFollowing activity) {
    injectActivityFollowing(activity);
  }

  /**
   * This is the view-based bookmarks screen, the counterpart of accept(ActivityBookmarksCompose).
   */
  @Override
  public void visit(ActivityBookmarks activity) {
    injectActivityBookmarks(activity);
  }

  @Override
  public void visit(ActivityEvent activity) {
    injectActivityEvent(activity);
  }

  @Override
  public void visit(ActivityEventEdit activity) {
    injectActivityEventEdit(activity);
  }

  @Override
  public void visit(ActivityEventSearch activity) {
    injectActivityEventSearch(activity);
  }

  /**
   * The suggestion screen is reached through inject, unlike the other event screens around it,
   * which use visit.
   */
  @Override
  public void inject(ActivityEventSuggestion activity) {
    injectActivityEventSuggestion(activity);
  }

  @Override
  public void visit(ActivityEvents activity) {
    injectActivityEvents(activity);
  }

  /**
   * The create and edit screens both use visit but have separate injectors.
   */
  @Override
  public void visit(ActivityEventCreate activity) {
    injectActivityEventCreate(activity);
  }

  /**
   * From here to the end of the class, every override is named inject.
   */
  @Override
  public void inject(ActivitySettings activity) {
    injectActivitySettings(activity);
  }

  @Override
  public void inject(ActivityMap activity) {
    injectActivityMap(activity);
  }

  @Override
  public void inject(ActivityLogin activity) {
    injectActivityLogin(activity);
  }

  @Override
  public void inject(ActivityPredictions activity) {
    injectActivityPredictions(activity);
  }

  @Override
  public void inject(ActivityPromoterEdit activity) {
    injectActivityPromoterEdit(activity);
  }

  @Override
  public void inject(ActivityPromoter activity) {
    injectActivityPromoter(activity);
  }

  @Override
  public void inject(ActivitySignup activity) {
    injectActivitySignup(activity);
  }

  /**
   * This is the last hand-off. injectActivityWelcome and injectActivityTags have no override of
   * their own and are reached only through inject(BaseActivity).
   */
  @Override
  public void inject(ActivityShare activity) {
    injectActivityShare(activity);
  }
}
