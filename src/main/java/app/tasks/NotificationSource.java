package app.tasks;

/** The push-message job that asks TaskRunner to post its notification. */
public interface NotificationSource {
}
