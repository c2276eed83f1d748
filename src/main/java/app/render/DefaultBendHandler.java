/*
 * Empty default implementation of the BendHandler key type.
 */
package app.render;

class DefaultBendHandler implements BendHandler {
}
