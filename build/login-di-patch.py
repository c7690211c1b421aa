# Joins the sign-in module to app.di.ViewModelComponent (run once, when build/login-set.txt moves into
# compile-include.txt): the injectors of its screens and services, its view models, the LoginModule entry point.
import re
p = 'src/main/java/app/di/ViewModelComponent.java'
s = open(p).read()

def add_impl(cls_anchor_end, names):
    global s
    s = s.replace(cls_anchor_end, ''.join('      %s,\n' % n for n in names) + cls_anchor_end, 1)

def add_before_class_end(class_decl, code):
    global s
    i = s.index(class_decl)
    # the class ends at the first line "  }" at class indentation after its declaration
    j = s.index('\n  }\n', i)
    s = s[:j] + '\n' + code.rstrip('\n') + s[j:]

s = s.replace('    app.invoice.InvoiceFeatureEntry.InvoiceDataManagerProvider {',
              '    app.invoice.InvoiceFeatureEntry.InvoiceDataManagerProvider,\n    app.login.LoginModule.Companion.LoginEntryPoint {', 1)
add_impl('      ViewComponentManager.ViewComponentBuilderEntryPoint {\n    final ActivityRetainedCImpl retainedComponent;', [
    'app.login.signin.SignInActivityInjector', 'o.x.fingerprint.injection.FingerprintTurnOnActivityInjector',
    'app.login.signin.H5SliderActivityInjector', 'app.account.user.SecurityVerificationActivityInjector'])
add_before_class_end('  final class ActivityCImpl implements', '''
    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInActivity activity) {
      activity.launchDialogManager = getEventTracker();
    }

    @Override
    public void inject(com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity activity) {
      activity.launchDialogManager = getEventTracker();
      activity.decorator = new com.jaldara.cn.ui.fingerprint.FingerprintTurnOnDecorator(activity, signInUseCase());
      activity.deviceAuthService = loginUnifiedBffApiService();
      activity.loginBffApiService = fingerprintAuthenticator();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.H5SliderActivity activity) {
      activity.launchDialogManager = getEventTracker();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity activity) {
      activity.launchDialogManager = getEventTracker();
    }
''')
add_impl('      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {', [
    'app.login.signin.SignInFragmentInjector', 'app.login.signin.SignInWithMobileFragmentInjector',
    'app.login.signin.SignInWithUserNameFragmentInjector', 'app.login.signin.VerifyMobileFragmentInjector',
    'app.signin.register.inject.RegisterSsoProfileInjector', 'app.signin.register.inject.RegisterTermInjector',
    'o.x.signin.account.injection.AccountLoginDialogFragmentInjector', 'app.login.signin.H5SliderFragmentInjector',
    'app.account.user.SecurityVerificationFragmentInjector'])
add_before_class_end('  final class FragmentCImpl implements', '''
    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInWithMobileFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInWithUserNameFragment fragment) {
      fragment.signInService = signInUseCase();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.VerifyMobileFragment fragment) {
      fragment.signInService = signInUseCase();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.register.RegisterTermFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment fragment) {
      fragment.signInService = signInUseCase();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.H5SliderFragment fragment) {
      fragment.bffApiService = fingerprintAuthenticator();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment fragment) {
      fragment.signInService = signInUseCase();
    }
''')
add_impl('      app.account.worker.MiniPromotionInjector {', [
    'com.jaldara.cn.core.service.SignOutJobIntentServiceInjector', 'com.jaldara.cn.core.service.DeviceTrackJobIntentServiceInjector'])
add_before_class_end('  final class ServiceCImpl implements', '''
    @Override
    public void injectSignOutJobIntentService(com.jaldara.cn.core.service.SignOutJobIntentService service) {
      service.gatewayApiService = authApi();
    }

    @Override
    public void injectDeviceTrackJobIntentService(com.jaldara.cn.core.service.DeviceTrackJobIntentService service) {
      service.loginUnifiedBffApiService = loginUnifiedBffApiService();
    }
''')
anchor = '      // One line a view model: map.put("pkg.XViewModel", () -> new XViewModel(...));\n'
s = s.replace(anchor, anchor + '''      map.put("com.jaldara.cn.ui.signIn.SignInViewModel", () -> new com.jaldara.cn.ui.signIn.SignInViewModel(signInUseCase()));
      map.put("com.jaldara.cn.ui.signIn.SignInMobileViewModel", () -> new com.jaldara.cn.ui.signIn.SignInMobileViewModel(smsCodeUseCase(), signInUseCase()));
      map.put("com.jaldara.cn.ui.signIn.register.RegisterViewModel", () -> new com.jaldara.cn.ui.signIn.register.RegisterViewModel(signInUseCase(), registerUseCase()));
      map.put("com.jaldara.cn.ui.signIn.account.SetPasswordViewModel", () -> new com.jaldara.cn.ui.signIn.account.SetPasswordViewModel(signInUseCase()));
      map.put("com.jaldara.cn.ui.signIn.account.SsoBindFragmentViewModel", () -> new com.jaldara.cn.ui.signIn.account.SsoBindFragmentViewModel(signInUseCase()));
''', 1)
i = s.rstrip().rindex('}')
s = s[:i] + '''
  /** The sign-in module's services (ApiRepository, RegisterModule) and use cases; one each for the app. */
  private app.login.api3.LoginUnifiedBffApiService loginUnifiedBffApiService;
  private app.login.api3.FingerprintAuthenticator fingerprintAuthenticator;
  private app.auth.api.AuthApi authApi;
  private app.login.repository.SignInRepository signInRepository;

  synchronized app.login.api3.LoginUnifiedBffApiService loginUnifiedBffApiService() {
    if (loginUnifiedBffApiService == null) {
      loginUnifiedBffApiService = new app.di.provider.ApiRepository().provideLoginUnifiedBffApiService();
    }
    return loginUnifiedBffApiService;
  }

  synchronized app.login.api3.FingerprintAuthenticator fingerprintAuthenticator() {
    if (fingerprintAuthenticator == null) {
      fingerprintAuthenticator = new app.di.provider.ApiRepository().provideLoginBffApiService();
    }
    return fingerprintAuthenticator;
  }

  synchronized app.auth.api.AuthApi authApi() {
    if (authApi == null) {
      app.di.provider.ApiRepository repository = new app.di.provider.ApiRepository();
      authApi = repository.provideGatewayApiService(repository.provideBffRetrofit(
          repository.provideOkHttpClient(repository.provideConnectionSpec())));
    }
    return authApi;
  }

  @Override
  public synchronized app.login.repository.SignInRepository getSignInRepository2() {
    if (signInRepository == null) {
      signInRepository = new app.login.repository.SignInRepository(loginUnifiedBffApiService(), fingerprintAuthenticator());
    }
    return signInRepository;
  }

  app.auth.account.SignInUseCase signInUseCase() {
    return new app.auth.account.SignInUseCase(
        new app.di.provider.RegisterModule().provideRegisterDataSource(loginUnifiedBffApiService()), getSignInRepository2());
  }

  app.auth.account.SmsCodeUseCase smsCodeUseCase() {
    return new app.auth.account.SmsCodeUseCase(
        new app.di.provider.RegisterModule().provideRegisterDataSource(loginUnifiedBffApiService()));
  }

  app.auth.account.RegisterUseCase registerUseCase() {
    return new app.auth.account.RegisterUseCase(
        new app.di.provider.RegisterModule().provideRegisterRepository(loginUnifiedBffApiService()));
  }
}
'''
open(p, 'w').write(s)
