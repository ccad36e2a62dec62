package app.engagement.sdk.ui.environment;

import app.engagement.environment.EnvironmentProvider;

/**
 * The environment provider that BaselineApplication registers: the environment of
 * {@link EnvironmentProvider}. The API base URL itself can be replaced through the setting read by
 * app.remote.config.ApiSettingsFactory.
 */
public class EnvironmentProviderImpl extends EnvironmentProvider {
}
