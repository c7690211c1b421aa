/*
 * Type with no members that links registered handlers to RegexAnnotationHandler through
 * HandlerRegistry.
 */
package app.router.annotation;

import app.main.libs.router.components.Handler;

public interface RegexHandlerContract extends Handler<RegexAnnotationHandler> {
}
