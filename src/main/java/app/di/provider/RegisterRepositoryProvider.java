package app.di.provider;

import app.common.login.LoginUnifiedBffApiService;

import com.jaldara.cn.common.data.repository.RegisterRepository;

public final class RegisterRepositoryProvider implements q.e.b_2<RegisterRepository> {
  /**
   * The ApiComponent builds the repository from the login service, and the result goes through
   * q.e.d.e before callers receive it.
   */
  public static RegisterRepository proxyProvideRegisterRepository(ApiComponent value0,
      LoginUnifiedBffApiService value1) {
    RegisterRepository repository = value0.registerRepository(value1);
    q.e.d.e(repository);
    return repository;
  }
}
