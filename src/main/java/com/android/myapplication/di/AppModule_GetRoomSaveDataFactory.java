/*
 * Dagger factory that supplies the IdCityDatabase by calling AppModule.getRoomSaveData(). Both
 * get() and the static helper go through the same call, and a null result fails at once with a
 * NullPointerException carrying the message below.
 */
package com.android.myapplication.di;

import com.android.myapplication.database.IdCityDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetRoomSaveDataFactory implements Factory<IdCityDatabase> {
  private final AppModule module;

  public AppModule_GetRoomSaveDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IdCityDatabase get() {
    return getRoomSaveData(module);
  }

  public static AppModule_GetRoomSaveDataFactory create(AppModule module) {
    return new AppModule_GetRoomSaveDataFactory(module);
  }

  public static IdCityDatabase getRoomSaveData(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRoomSaveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
