/*
 * Builds an AuthInterceptor for Dagger by passing five dependencies to
 * OAuthModule.provideOAuthInterceptor: an API URL string, the token repository, the settings
 * manager, the preference manager and the user DAO. get() resolves each dependency through its
 * provider on every call and runs the module method again, because this class keeps no instance of
 * its own. The static provideOAuthInterceptor serves callers that already hold the dependencies
 * and can skip the providers. create is the static way to build the factory.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.database.dao.UserDao;
import com.dalrolio.eauction.data.network.util.AuthInterceptor;
import com.dalrolio.eauction.domain.managers.PrefManager;
import com.dalrolio.eauction.domain.managers.SettingsManager;
import com.dalrolio.eauction.domain.repositories.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAuthModule_ProvideOAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final OAuthModule module;

  // Whichever String binding is wired in here becomes the module's apiUrl argument; this class
  // neither checks nor changes it.
  private final Provider<String> apiUrlProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public OAuthModule_ProvideOAuthInterceptorFactory(OAuthModule module,
      Provider<String> apiUrlProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.apiUrlProvider = apiUrlProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Java evaluates arguments left to right, so the providers are called in this order: URL,
    // token repository, settings, preferences, user DAO. If a provider throws, the later ones are
    // not called and the module method never runs.
    return provideOAuthInterceptor(module, apiUrlProvider.get(), tokenRepositoryProvider.get(), settingsManagerProvider.get(), prefManagerProvider.get(), userDaoProvider.get());
  }

  // Only stores the providers, so nothing is resolved until get() is called.
  public static OAuthModule_ProvideOAuthInterceptorFactory create(OAuthModule module,
      Provider<String> apiUrlProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<UserDao> userDaoProvider) {
    return new OAuthModule_ProvideOAuthInterceptorFactory(module, apiUrlProvider, tokenRepositoryProvider, settingsManagerProvider, prefManagerProvider, userDaoProvider);
  }

  public static AuthInterceptor provideOAuthInterceptor(OAuthModule module, String apiUrl,
      TokenRepository tokenRepository, SettingsManager settingsManager, PrefManager prefManager,
      UserDao userDao) {
    // Throws NullPointerException if the module returns null, so no caller ever receives a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(module.provideOAuthInterceptor(apiUrl, tokenRepository, settingsManager, prefManager, userDao));
  }
}
