/*
 * Fills the application, city database, WeathersApi and WeatherDailyApi fields of an existing
 * WeatherViewModel from four stored providers. injectMembers asks each provider for a value in a
 * fixed order: application, database, WeathersApi, then WeatherDailyApi. It hands each value to a
 * static setter that writes the field directly. The static setters can also be called on their own
 * when a value is already at hand.
 */
package com.android.myapplication.ui.weathers;

import android.app.Application;

import com.android.myapplication.database.IdCityDatabase;
import com.android.myapplication.network.WeatherDailyApi;
import com.android.myapplication.network.WeathersApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherViewModel_MembersInjector implements MembersInjector<WeatherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<IdCityDatabase> idCityDatabaseProvider;

  private final Provider<WeathersApi> weathersApiProvider;

  private final Provider<WeatherDailyApi> weatherDailyApiProvider;

  public WeatherViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<IdCityDatabase> idCityDatabaseProvider,
      Provider<WeathersApi> weathersApiProvider,
      Provider<WeatherDailyApi> weatherDailyApiProvider) {
    this.applicationProvider = applicationProvider;
    this.idCityDatabaseProvider = idCityDatabaseProvider;
    this.weathersApiProvider = weathersApiProvider;
    this.weatherDailyApiProvider = weatherDailyApiProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<WeatherViewModel> create(
      Provider<Application> applicationProvider,
      Provider<IdCityDatabase> idCityDatabaseProvider,
      Provider<WeathersApi> weathersApiProvider,
      Provider<WeatherDailyApi> weatherDailyApiProvider) {
    return new WeatherViewModel_MembersInjector(applicationProvider, idCityDatabaseProvider, weathersApiProvider, weatherDailyApiProvider);
  }

  @Override
  public void injectMembers(WeatherViewModel instance) {
    // Each get() runs once per injectMembers call, so a provider that is not scoped may hand each
    // view model its own object.
    injectApplication(instance, applicationProvider.get());
    injectIdCityDatabase(instance, idCityDatabaseProvider.get());
    injectWeathersApi(instance, weathersApiProvider.get());
    injectWeatherDailyApi(instance, weatherDailyApiProvider.get());
  }

  public static void injectApplication(WeatherViewModel instance, Application application) {
    // The field is written directly, which needs it to be visible from this package, so it cannot
    // be private.
    instance.application = application;
  }

  public static void injectIdCityDatabase(WeatherViewModel instance,
      IdCityDatabase idCityDatabase) {
    instance.idCityDatabase = idCityDatabase;
  }

  public static void injectWeathersApi(WeatherViewModel instance, WeathersApi weathersApi) {
    instance.weathersApi = weathersApi;
  }

  public static void injectWeatherDailyApi(WeatherViewModel instance,
      WeatherDailyApi weatherDailyApi) {
    instance.weatherDailyApi = weatherDailyApi;
  }
}
