/*
 * Base for continuations that may only run with the empty coroutine context: the constructor
 * rejects a completion carrying any other context, and getContext always reports the empty one.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuationImpl {
  public RestrictedSuspensionCoroutine(Continuation<Object> completion) {
    super(completion);
    // A null completion passes this check; only a non-null completion with a different context
    // throws.
    if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
