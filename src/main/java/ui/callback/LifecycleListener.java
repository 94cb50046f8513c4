package ui.callback;

public interface LifecycleListener {

    void start();

    void stop();
}
