/*
 * Backs the account settings screen. It copies the signed-in user's profile into LiveData fields
 * the layout reads, and runs name, email, email-visibility and password-reset requests whose
 * outcome goes back through a (success, message) callback. One-off screen states go out through
 * the events stream. Lifecycle callbacks drive it: onCreate starts collecting the current user,
 * and onStart fills the sign-in label and version text. Deleting the account needs
 * reauthentication first; on success deleteAccount pauses the user collection, removes the data,
 * then clears the token store and signs out, and on failure it shows an error and resumes
 * collection.
 */
package com.solrelin.android.presentation.view.settings

import app.account.AccountManager
import app.placepicker.ScopedViewModel
import auth.token.TokenStore
import app.defaults.orDefault
import app.defaults.orFallbackMessage
import app.defaults.orFalse
import app.extensions.isValidEmail
import app.extensions.toTitleWords
import app.listener.FlagListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.business.model.FirebasePromoter
import app.business.model.Result as Resource
import app.auth.PasswordResetSender
import app.usecase.UpdateEmailPrefUseCase
import app.profile2.DeleteUserDataUseCase
import app.profile2.UpdateEmailUseCase
import app.profile2.UpdateNameUseCase
import firebase.Result
import app.user.CurrentUserRepository
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements VoidListener and FlagListener so a screen can hand this ViewModel over as the
 * listener; onSignal and onFlag are those callbacks.
 */
class ActivitySettingsViewModel(
    private val auth: AccountManager,
    private val currentUserPublisher: CurrentUserRepository,
    private val updateEmailPrefUseCase: UpdateEmailPrefUseCase,
    private val sendPasswordResetEmailUseCase: PasswordResetSender,
    private val dataStoreManager: TokenStore,
    private val updateNameUseCase: UpdateNameUseCase,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val deleteUserDataUseCase: DeleteUserDataUseCase,
) : ScopedViewModel(),
    DefaultLifecycleObserver,
    VoidListener,
    FlagListener {

    /**
     * events carries one-shot states through EventLiveData, while the MutableLiveData fields below
     * keep the latest value for binding.
     */
    private val eventMutable = EventLiveData<SettingsState>()
    val events: LiveData<SettingsState> get() = eventMutable

    private val anonymousMutable = MutableLiveData<Boolean>()
    private val promoterOrAdminMutable = MutableLiveData<Boolean>()
    private val userOrPromoterMutable = MutableLiveData<Boolean>()
    private val nameMutable = MutableLiveData<String>()
    private val emailMutable = MutableLiveData<String>()
    private val authLabelMutable = MutableLiveData<String>()
    private val emailPublicMutable = MutableLiveData<Boolean>()
    private val requestStatusMutable = MutableLiveData<String>()
    private val versionMutable = MutableLiveData<String>()
    /**
     * Holds the last full profile received; currentPromoter returns a new empty FirebasePromoter
     * until one arrives.
     */
    private val promoterMutable = MutableLiveData<FirebasePromoter>()
    /**
     * Keeps the collection started by observeCurrentUser so it can be cancelled before a restart
     * or during deletion.
     */
    private var userJob: Job? = null
    /**
     * Set before the preference request starts and cleared in every result branch, so a second
     * toggle while one is pending is dropped.
     */
    private var preferenceUpdating = false

    fun reauthenticateWithPassword(password: String) {
        // The credential pairs the account's current email with the typed password, so this path
        // suits password accounts; a successful reauthentication goes on to delete the account.
        val credential = EmailAuthProvider.getCredential(email(), password)
        reauthenticate(credential)
    }

    fun reauthenticateWithCredential(credential: AuthCredential) {
        reauthenticate(credential)
    }

    /**
     * The listener receives true with a fixed confirmation, or false with the exception's message,
     * falling back to a default text when that is missing.
     */
    fun sendPasswordResetEmail(listener: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            val result = sendPasswordResetEmailUseCase.sendPasswordReset(email())
            when (result) {
                is Result.Success -> listener(true, "Your reset password email has been sent to you. Make sure you also look in your spam folder.")
                is Result.Failure -> listener(false, result.exception.localizedMessage.orDefault("Unable to send email to reset password."))
            }
        }
    }

    /**
     * Failure emits an Error state and leaves the account untouched; success goes straight into
     * deleteAccount.
     */
    private fun reauthenticate(credential: AuthCredential) {
        viewModelScope.launch {
            val result = auth.reauthenticate(credential)
            when (result) {
                is Result.Failure -> eventMutable.setValue(SettingsState.Error(result.exception.localizedMessage.orFallbackMessage()))
                is Result.Success -> deleteAccount()
            }
        }
    }

    fun updateName(name: String, completion: (Boolean, String) -> Unit) {
        // Checks run in order, so a missing uid is reported before an empty name; a name of only
        // spaces is not empty and passes.
        if (uid().isEmpty()) { completion(false, "Unable to save your name."); return }
        if (name.isEmpty()) { completion(false, "Please provide a valid name."); return }
        viewModelScope.launch {
            val result = updateNameUseCase.execute(name)
            when (result) {
                is Result.Success -> completion(true, "Your name has been updated.")
                is Result.Failure -> completion(false, "Unable to edit your name.")
            }
        }
    }

    fun updateEmail(email: String, completion: (Boolean, String) -> Unit) {
        // Only the trimmed copy is validated; the use case receives email exactly as passed.
        if (!email.trim().isValidEmail()) { completion(false, "Please provide a valid email."); return }
        viewModelScope.launch {
            val result = updateEmailUseCase.execute(email)
            when (result) {
                is Result.Success -> completion(true, "Your email has been updated.")
                is Result.Failure -> completion(false, result.exception.localizedMessage ?: "Unable to update your email.")
            }
        }
    }

    fun anonymousUser(): Boolean = auth.isAnonymousUser()
    fun googleLinked(): Boolean = auth.isGoogleLinked()
    fun passworded(): Boolean = auth.hasPasswordProvider()
    fun email(): String = auth.getEmail()
    fun uid(): String = auth.getUid()
    fun anonymous(): LiveData<Boolean> = anonymousMutable
    fun promoterOrAdmin(): LiveData<Boolean> = promoterOrAdminMutable
    fun userOrPromoter(): LiveData<Boolean> = userOrPromoterMutable
    fun emailPublic(): LiveData<Boolean> = emailPublicMutable
    fun requestStatus(): LiveData<String> = requestStatusMutable
    fun version(): LiveData<String> = versionMutable
    fun name(): LiveData<String> = nameMutable
    fun authLabel(): LiveData<String> = authLabelMutable
    fun currentPromoter(): FirebasePromoter = promoterMutable.value ?: FirebasePromoter()

    fun clearData() { viewModelScope.launch { clearAllData() } }
    override fun onSignal() { eventMutable.setValue(SettingsState.Empty) }
    /**
     * The request runs only when the switch value differs from the stored one, so echoing the
     * current value back does nothing.
     */
    override fun onFlag(enabled: Boolean) { if (emailPublicMutable.value != enabled) updateEmailPreference(enabled) { _, message -> emailPublicMutable.value = enabled; eventMutable.setValue(SettingsState.Error(message)) } }
    fun showSaving() { eventMutable.setValue(SettingsState.Saving) }
    fun showSaved() { eventMutable.setValue(SettingsState.Saved) }
    fun showCleared() { eventMutable.setValue(SettingsState.Cleared) }
    fun showConfirming() { eventMutable.setValue(SettingsState.Confirming) }
    fun showLoggedOut() { eventMutable.setValue(SettingsState.LoggedOut) }
    fun showFetching() { eventMutable.setValue(SettingsState.Fetching) }
    fun showUpdated() { eventMutable.setValue(SettingsState.Updated) }
    /**
     * Emits Dismissed only for accounts with a password provider; others get no event.
     */
    fun dismissIfPasswordProvider() { if (auth.hasPasswordProvider()) eventMutable.setValue(SettingsState.Dismissed) }

    // The names the settings layout binds to (ActivitySettingsBinding2).
    fun onNameClicked() = showLoggedOut()
    fun onEmailClicked() = eventMutable.setValue(SettingsState.EditEmail)
    fun onResetPasswordClicked() = dismissIfPasswordProvider()
    fun onEditProfileClicked() = showFetching()
    fun onLoginClicked() = showCleared()
    fun onCreateAccountClicked() = showSaving()
    fun onDeleteClicked() = showSaved()
    fun onTermsClicked() = showUpdated()
    fun onLogoutClicked() = showConfirming()
    fun getPublicEmailAvailable(): LiveData<Boolean> = emailPublicMutable
    fun getGuest(): LiveData<Boolean> = anonymousMutable
    fun getHasProfile(): LiveData<Boolean> = promoterOrAdminMutable
    fun getVersionText(): LiveData<String> = versionMutable
    fun getEmail(): LiveData<String> = emailMutable
    fun getResetPasswordLabel(): LiveData<String> = authLabelMutable
    fun getPromoterStatus(): LiveData<String> = requestStatusMutable
    fun getSignedIn(): LiveData<Boolean> = userOrPromoterMutable
    fun getName(): LiveData<String> = nameMutable

    /**
     * The token store is cleared before signing out, then the Failed state is emitted for the
     * screen.
     */
    private suspend fun clearAllData() {
        dataStoreManager.clearAll()
        auth.signOutFully()
        eventMutable.setValue(SettingsState.Failed)
    }

    private fun observeCurrentUser() {
        // Cancelling first keeps a single collector, so a repeated onCreate or a failed deletion
        // does not double the updates.
        userJob?.cancel()
        userJob = viewModelScope.launch {
            currentUserPublisher.user.collect { value ->
                if (value is Resource.Ok) {
                    // Only Ok results whose data is a FirebasePromoter update the fields; other
                    // results leave the previous values in place.
                    val p = value.data as? FirebasePromoter ?: return@collect
                    currentPromoter().email = email().ifEmpty { p.email }
                    nameMutable.value = p.name
                    emailMutable.value = email().ifEmpty { p.email }
                    emailPublicMutable.value = p.isEmailPublic.orFalse()
                    requestStatusMutable.value = p.requestStatus.toTitleWords()
                    promoterMutable.value = p
                    anonymousMutable.value = p.isAnonymous
                    // hasProfile is true for a promoter or an admin, and signedIn also counts
                    // plain users. For example, isUser alone gives signedIn true and hasProfile
                    // false.
                    promoterOrAdminMutable.value = p.isPromoter || p.isAdmin
                    userOrPromoterMutable.value = p.isUser || p.isPromoter || p.isAdmin
                }
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // The user collection is stopped before the data is removed, so the fields do not
            // react to profile updates during deletion.
            userJob?.cancel()
            currentUserPublisher.publishUser()
            val result = deleteUserDataUseCase.execute()
            when (result) {
                is Result.Failure -> {
                    eventMutable.setValue(SettingsState.Error(result.exception.localizedMessage.orFallbackMessage()))
                    // Restarts the collection that was cancelled at the start of this method.
                    observeCurrentUser()
                }
                is Result.Success -> clearAllData()
            }
        }
    }

    private fun updateEmailPreference(enabled: Boolean, completion: (Boolean, String) -> Unit) {
        // Ignore new requests while an update is still running
        if (preferenceUpdating) return
        preferenceUpdating = true
        // The flag is already set here, so this early return has to reset it or later toggles
        // would be ignored.
        if (uid().isEmpty()) { preferenceUpdating = false; completion(false, "Unable to update preference"); return }
        viewModelScope.launch {
            val result = updateEmailPrefUseCase.execute(enabled)
            when (result) {
                is Result.Success -> { preferenceUpdating = false; completion(true, "Preference has been updated") }
                is Result.Failure -> { preferenceUpdating = false; completion(false, result.exception.localizedMessage.orFallbackMessage()) }
            }
        }
    }

    /**
     * These callbacks run only if the screen adds this ViewModel as an observer of its lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeCurrentUser()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Password accounts show a fixed mask; every other account, anonymous ones included, shows
        // the Google label.
        authLabelMutable.value = if (auth.hasPasswordProvider()) "••••••••" else "Signed in with Google"
        // Version name and version code
        versionMutable.value = "5.2.1 (29)"
    }
}
