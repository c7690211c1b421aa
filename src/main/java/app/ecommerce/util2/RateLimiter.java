/*
 * Throttles repeated calls keyed by the argument's toString: shouldThrottle answers true when the
 * same key was recorded within ttl milliseconds; otherwise it records the current time and answers
 * false.
 */
package app.ecommerce.util2;

import java.util.LinkedHashMap;
import java.util.Map;

public class RateLimiter {
	
	/**
	 * Insertion-ordered and capped at 200 keys; adding a 201st evicts the oldest inserted key,
	 * which then counts as never seen.
	 */
	public static Map<String, Long> recentCalls = new LinkedHashMap<String, Long>() {
		@Override
		public boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
			return size() > 200; 
		}
	};
	
	public static boolean shouldThrottle(Object method, int ttl) {
		Long v = recentCalls.get(method.toString());
		
		if (v == null) { 
			recentCalls.put(method.toString(), System.currentTimeMillis());
			return false;
		} else {
			// Example: ttl 500, recorded at t=1000; a call at 1400 is throttled without updating
			// the time, so a call at 1600 passes.
			boolean tooFrequently = (System.currentTimeMillis() - v) <= ttl;
			if (!tooFrequently) { 
				recentCalls.put(method.toString(), System.currentTimeMillis());
			}
			return tooFrequently;
		}
	}
}
