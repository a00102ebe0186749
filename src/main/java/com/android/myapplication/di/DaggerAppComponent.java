/*
 * Wires the app's object graph. The builder collects a required AppModule and an optional
 * ApiModule, creating the ApiModule with its no-arg constructor when none is given. initialize
 * then wraps each module factory in DoubleCheck, so each dependency is built on its first request
 * and reused for the life of the component. The accessors and the WeatherViewModel injector all
 * read from these same four providers. A view model therefore receives the same Application,
 * database and API instances that the accessors return.
 */
package com.android.myapplication.di;

import android.app.Application;

import com.android.myapplication.database.IdCityDatabase;
import com.android.myapplication.network.ApiModule;
import com.android.myapplication.network.ApiModule_ProvideWeatherApiFactory;
import com.android.myapplication.network.ApiModule_ProvideWeatherDailyApiFactory;
import com.android.myapplication.network.WeatherDailyApi;
import com.android.myapplication.network.WeathersApi;
import com.android.myapplication.ui.weathers.WeatherViewModel;
import com.android.myapplication.ui.weathers.WeatherViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<WeathersApi> provideWeatherApiProvider;

  private Provider<WeatherDailyApi> provideWeatherDailyApiProvider;

  private Provider<IdCityDatabase> getRoomSaveDataProvider;

  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam) {

    initialize(appModuleParam, apiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The constructor calls this before returning, so the provider fields are already set when any
  // accessor or inject method runs.
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideWeatherApiProvider = DoubleCheck.provider(ApiModule_ProvideWeatherApiFactory.create(apiModuleParam));
    this.provideWeatherDailyApiProvider = DoubleCheck.provider(ApiModule_ProvideWeatherDailyApiFactory.create(apiModuleParam));
    this.getRoomSaveDataProvider = DoubleCheck.provider(AppModule_GetRoomSaveDataFactory.create(appModuleParam));
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public WeathersApi weathersApi() {
    return provideWeatherApiProvider.get();
  }

  @Override
  public WeatherDailyApi weathersDailyApi() {
    return provideWeatherDailyApiProvider.get();
  }

  @Override
  public IdCityDatabase getIdCityDatabase() {
    return getRoomSaveDataProvider.get();
  }

  // Performs no injection, so the MainApp instance is left unchanged.
  @Override
  public void inject(MainApp app) {
  }

  @Override
  public void inject(WeatherViewModel viewModel) {
    injectWeatherViewModel(viewModel);
  }

  // Sets the four fields through the generated members injector. Each provider is cached, so
  // repeated injections hand over the same instances.
  private WeatherViewModel injectWeatherViewModel(WeatherViewModel instance) {
    WeatherViewModel_MembersInjector.injectApplication(instance, provideApplicationProvider.get());
    WeatherViewModel_MembersInjector.injectIdCityDatabase(instance, getRoomSaveDataProvider.get());
    WeatherViewModel_MembersInjector.injectWeathersApi(instance, provideWeatherApiProvider.get());
    WeatherViewModel_MembersInjector.injectWeatherDailyApi(instance, provideWeatherDailyApiProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Returns an instance of {@link AppComponent}.
     */
    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, because the AppModule has no
      // default. A missing ApiModule is replaced with a fresh instance instead.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(appModule, apiModule);
    }
  }
}
