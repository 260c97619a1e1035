/* A provider the SDK looks up by slot in ProviderRegistry; App.onCreate registers each one found. */
package unnamed

interface ProviderService
