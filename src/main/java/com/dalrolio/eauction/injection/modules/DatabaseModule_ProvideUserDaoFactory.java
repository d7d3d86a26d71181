/*
 * Provides UserDao by calling provideUserDao on a specific DatabaseModule instance with the
 * AppDatabase resolved from the Provider. Unlike the static module factories, this one needs a
 * module object, which the component must pass to create.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.database.AppDatabase;
import com.dalrolio.eauction.data.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  /**
   * The module instance is held here because provideUserDao is an instance method, not a static
   * one.
   */
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance, AppDatabase appDatabase) {
    // If the module returns null for the DAO, a NullPointerException is raised here before any
    // consumer receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(appDatabase));
  }
}
