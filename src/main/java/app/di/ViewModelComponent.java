package app.di;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import app.core.TargetOptionsBinder;
import com.jaldara.cn.App;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application's singleton component, built once by HiltAppBase. It creates the program's
 * objects through the generated factories, modules and members injectors, and implements the
 * injector interfaces of the classes in the build.
 */
public final class ViewModelComponent implements AppInitializer {
  private final ApplicationContextModule appModule;

  private ViewModelComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /** The worker factories, keyed by the workers' class names. */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
    return Collections.emptyMap();
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    return new HiltWorkerFactory(workerFactories());
  }

  @Override
  public void initialize(App application) {
    new TargetOptionsBinder(this::hiltWorkerFactory).injectMembers(application);
  }

  public static final class AppComponentBuilder {
    private ApplicationContextModule appModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder setAppModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new ViewModelComponent(appModule);
    }
  }
}
