/*
 * Validates a value, returning null when it passes or a ValidationError carrying a message when it
 * fails; CharacterCountValidator applies this to text length.
 */
package com.jaldara.uikit.util;

import android.util.Log;

public interface Validator<T> {

    ValidationError validate(T checkMe);

    class ValidationError {
        public final String errorMessage;

        public ValidationError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        @Override
        public String toString() {
            return "ValidationError{" +
                    "msg=\'" + errorMessage + '\'' +
                    " }";
        }
    }

    /**
     * For populating and configuring character count errors.
     */
    public static class CharacterCountValidator implements Validator<CharSequence> {

        private final int maxChars;
        private final int minChars;
        private final ValidationError error;

        public CharacterCountValidator(int minCharacters, int maxCharacters,
                ValidationError error) {
            this.minChars = minCharacters;
            this.maxChars = maxCharacters;
            this.error = error;

            // Bad ranges are only logged, not rejected: with min above max every length fails,
            // since none is both at least min and at most max.
            if (this.minChars < 0 || this.maxChars < minChars) {
                Log.e(getClass().getSimpleName(),
                        "char range not valid: min=" + this.minChars + " max=" + this.maxChars);
            }

            if (error == null || error.errorMessage == null) {
                Log.e(getClass().getSimpleName(), "[Irony alert] ValidationError not valid: " + error);
            }
        }

        public CharacterCountValidator(int requiredCharacters, ValidationError error) {
            // Min and max are equal, so only exactly that many characters pass.
            this(requiredCharacters, requiredCharacters, error);
        }

        public CharacterCountValidator(int requiredCharacters, String errorMessage) {
            this(requiredCharacters, new ValidationError(errorMessage));
        }

        @Override
        public final ValidationError validate(CharSequence checkMe) {
            // A null value counts as length 0. Both bounds are inclusive: with min 3 and max 5,
            // "ab" and "abcdef" fail while "abcd" passes.
            final int len = (checkMe == null) ? 0 : checkMe.length();
            return (len < minChars || len > maxChars) ? getError() : null;
        }

        /**
         * Subclasses can override this to supply the error, while validate itself stays final.
         */
        protected ValidationError getError() {
            return error;
        }
    }
}
