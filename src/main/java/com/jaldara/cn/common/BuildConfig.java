package com.jaldara.cn.common;

/**
 * Build settings of the common module (the Android build writes this class for each module).
 * The API signing keys are one RSA key (PKCS#8, Base64) made for this build; its public key
 * (X.509, Base64) is API_SIGNING_PUBLIC_KEY, for the servers that check the signatures.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.jaldara.cn.common";
    public static final String BUILD_TYPE = "release";

    public static final String API_SIGNING_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArOpYsW7lV+iY/wGfII+bqD1pPIOk6EZc210p8o5VAm4obofq+SHidAY89D0IMeu8mdZd6W9ppnXSzMWRAhOn00/HQlEMJBYl5Ynf0j2qrtSlDgzyROZb1Pgt9iDijv6CPM+Lr7b6+g26oE4LqH7pv3Kwiyah8deE9OeXozeSbuNT8dBtQQWO3IewSnnm9MF6BmhrCjV2xDcgtkrjjTktMMz83HwBRki3CSeVKUYXXIT5XtnYeTmgJx9/cDoF/4orLY63JId7tZq9WEQOlhPoMzl1nQCmMYctJUrejePLI6iewYoTEhvLS7OBiI6sYUJf4SpcwtVas9X3yqRul5XzkQIDAQAB";

    public static final String DELIVERY_API_PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCs6lixbuVX6Jj/AZ8gj5uoPWk8g6ToRlzbXSnyjlUCbihuh+r5IeJ0Bjz0PQgx67yZ1l3pb2mmddLMxZECE6fTT8dCUQwkFiXlid/SPaqu1KUODPJE5lvU+C32IOKO/oI8z4uvtvr6DbqgTguofum/crCLJqHx14T055ejN5Ju41Px0G1BBY7ch7BKeeb0wXoGaGsKNXbENyC2SuONOS0wzPzcfAFGSLcJJ5UpRhdchPle2dh5OaAnH39wOgX/iistjrckh3u1mr1YRA6WE+gzOXWdAKYxhy0lSt6N48sjqJ7BihMSG8tLs4GIjqxhQl/hKlzC1Vqz1ffKpG6XlfORAgMBAAECggEAAUDT6BoAL9tpaexs3TMFkC8G6gep9SCqlFW0V3Z2wlyMUUI6BhE0fGpO93/HFnTYPCOzId/J6WbHxP0TAWRMwDa3tChGWu9BMrHM/yq3O3cOy046RfCflxdglL9GrCopnc+n7eqvD9oHreLj2ExzaR4bJvpDcWMJo4KSnd3sXj6Tj3qAyMvnJlts0aP2SO5ppk17KdWMRjOgJVJBxIc1s31DjEWlpk1+pk89ne5rhDDgM2RXaAI6N4hZ4Qt0zCKygnabdy8e8KnlY9XE7dtxnKOgAfvZ990fWcxqeEeoBlmwIVqjUKKcX6C8BCAlaNtdG4jV+VvAuZcTCTvcib8XeQKBgQDzkPO6NHGw8fBp7jezYuE603pIplEvWfyj+pNFApEObHQQnUz8Zc3eOFPx7uzRK4bu12bX8xPCeXmBxzr354YJP7DHuW50q/SwuBteDQDp5qx4QF8TvSo15no87YpNs/g1d/dOqqSI6gWF71S8bktt6o4bXiXmbl9pumQ/5d87+QKBgQC1vhfzs91a0di4bG5vrgCqRfzS3SWln8DbsOxVDaq0+is0j9bic7q75oBLT5jSW/W4QX8k4X3RPusCcp0vOKwwRSVxSknq7QbskAdcHXmzyjvJdFFLDQv4XFcA4qayhnbvP2f8ALsLTMXnhnY+0mmXZ+O1nZF7ROcacOywZo1qWQKBgQCTiFypkHTBOntmnt3scdt9t3VdpiiM5xQJ+5DS/1AADZ9sJOvqAnxlu3bVl+SoepYb/CuWaO2yIcSA4L4ORZZB6etZvy9xymrH1Gz3VicUhx43JL6yhSWZSocGetgIYxfYw1bwtpo9OIup6iNIlAJqjOYRG8EXSAnRUA7DSakjeQKBgAfRRHB8JSJZ8muEZn+xSWAJoKVlU9A6/e21P4UtEFG2jRM2uLSG69pXQN98bgNmZzxkvNZWSLYucadqTK6STn3JC6JC4skTJwAX9ekVb323TjkNIs4KoqAtQKTOGwOE2yrRXGSvl1wWElEyLHXpURdtJZNTUsWtog82GkhAMQcJAoGBAJm5vI35HDy3LhWx5f0GvO4nnrGHiv4p7K5n33T8Q2x+tufD109WiG4vXDU6evsIVVAvxXTdO6m+fGt5TgAwRJ87EFrHkhGrntP8EOkL0djlgzA9kePIVs84uH6eALlu7QcAnPgoy96yNXXqOp4OMQay3pF/wQHu+Nww2ZKOxJ0y";
    public static final String INBOX_API_PRIVATE_KEY = DELIVERY_API_PRIVATE_KEY;
    public static final String PICKUP_API_PRIVATE_KEY = DELIVERY_API_PRIVATE_KEY;
    public static final String MSR_API_PRIVATE_KEY = DELIVERY_API_PRIVATE_KEY;

    /** The key and IV (16 bytes each, hex) of the app's log files (app.logging.Logger), made for this build. */
    public static final String LOG_KEY = "00e65e6c9995ae024cc3426fb7b889bf";
    public static final String LOG_IV = "ed7ed4d90fb00721e84cc2fbe00cc83e";

    private BuildConfig() {
    }
}
