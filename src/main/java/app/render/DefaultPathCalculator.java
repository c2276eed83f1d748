/*
 * Empty default implementation of the PathCalculator key type.
 */
package app.render;

class DefaultPathCalculator implements PathCalculator {
}
