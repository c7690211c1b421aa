package app.di;

import com.jaldara.cn.App;

import app.core.MainApplication;
import q.d.b.e.e.d;
import q.d.c.c;
import q.d.c.e;

public abstract class HiltAppBase extends MainApplication implements c {
    // Builds the application component the first time it is requested.
    public final d componentManager = new d(new q.d.b.e.e.f() {
        @Override
        public Object get() {
            ViewModelComponent.AppComponentBuilder componentBuilder = ViewModelComponent.builder();
            componentBuilder.setAppModule(new q.d.b.e.f.a(HiltAppBase.this));
            return componentBuilder.build();
        }
    });

    public final d getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The first call builds the component; these casts need it to be an AppInitializer and
        // this to be an App.
        AppInitializer initializer = (AppInitializer) generatedComponent();
        e.a(this);
        initializer.initialize((App) this);
        // Called last, so MainApplication.onCreate runs after initialize.
        super.onCreate();
    }
}
