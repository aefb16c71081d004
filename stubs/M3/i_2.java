// Stand-in for Google Play services Tasks: the executor that runs a step at once on the calling thread.
package M3;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
