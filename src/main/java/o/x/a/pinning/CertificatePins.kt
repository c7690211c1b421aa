/*
 * Holds a fixed set of "sha256/"-prefixed Base64 strings, in the pin format used by certificate
 * pinners, for other code to read as one shared value.
 */
package o.x.a.pinning

object CertificatePins {
    /**
     * Built with setOf, so repeated literals collapse into one element: the "EgNpQklE…" entry is
     * written three times but stored once, leaving 16 distinct pins out of 18 literals. Iteration
     * order follows first insertion.
     */
    val pins: Set<String> = setOf(
        "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=",
        "sha256/e5CHITiuyd5yB8PThIeq0r/pMkc9k4R/9dotIDeWo2Q=",
        "sha256/8X9J/tATEQgHkbXgOYiZGeNPKMg3Tr3EUOfzDlPTX7s=",
        "sha256/icfQg4LOB9hiisd8Tb+OeKr020xg33LIZX6C0r2ySio=",
        "sha256/EgNpQklEUNXn9Nl6RoIOC532j1g5+EFw0ZpLxxJq9Ms=",
        "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=",
        "sha256/lCppFqbkrlJ3EcVFAkeip0+44VaoJUymbnOaEUk7tEU=",
        "sha256/fbkRoMzToDyj69w17JAQWBE4O8a1cnpg15BEzjDl+/M=",
        "sha256/EgNpQklEUNXn9Nl6RoIOC532j1g5+EFw0ZpLxxJq9Ms=",
        "sha256/ucDa55uRlRhiWM6GE2FzcE5ZlSK5BQFy6WhufvZJM+c=",
        "sha256/EgNpQklEUNXn9Nl6RoIOC532j1g5+EFw0ZpLxxJq9Ms=",
        "sha256/1tM1ci9nnmYY3fqGbugy7lFOf2Gi7VcC8PGBcDh85Vw=",
        "sha256/KZ7Fe9LUSSGAMuewmB8HO9aFtDgYPk5Z2fG2neoMbgw=",
        "sha256/5tezektNr4lLhASufOo7gq3IOcDPQ8GJ2+5tggRCvVs=",
        "sha256/dGHsC5P5v7agKQGMv9iYyquq2rTmZRwG6xDJBrP8k+U=",
        "sha256/00lnypA2/kFWMBnDpGjowBophj8WAmQc7dAg6tGETo8=",
        "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=",
        "sha256/ttSHkdZYUaCueSXnqhEoWRJZNHNgo2txQFE6u9GGp5A=",
    )
}
