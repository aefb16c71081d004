// Stand-in for the cloud-messaging receiver's completion listener: opens the latch when the task completes.
package com.google.android.gms.cloudmessaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class LatchCompleteListener implements OnCompleteListener {
    public final CountDownLatch latch;

    public LatchCompleteListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
