/*
 * Provides the app's Preferences DataStore through one preferencesDataStore delegate. getDataStore
 * asks that delegate for the value bound to the given Context and passes it the property reference
 * that the delegate API requires.
 */
package app.storage;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public abstract class AppDataStore {
	/**
	 * This is the KProperty handed to the delegate's getValue, because that API takes a property
	 * reference even though only this one store is defined.
	 */
	static final KProperty[] dataStoreProperties = {(Reflection.property1(new PropertyReference1Impl(AppDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)))};

	/**
	 * Built once during class initialization with an empty migration list. Its scope pairs the IO
	 * dispatcher with a SupervisorJob, so one failing child job does not cancel the others.
	 */
	private static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(
			"com.solrelin.android",
			null,
			context -> CollectionsKt.emptyList(),
			CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null)))
	);

	public static final DataStore<Preferences> getDataStore(Context context) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		return dataStoreDelegate.getValue(context, dataStoreProperties[0]);
	}
}
