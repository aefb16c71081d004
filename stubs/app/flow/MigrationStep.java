// Stand-in for one AndroidX DataStore data migration step.
package app.flow;

public interface MigrationStep {
}
