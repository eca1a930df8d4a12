#!/bin/sh
# Stand-in for dnstt-client, the DNS tunnel's client program (an outside program that cannot be had
# here), which the app ships as libdnstt.so: called as "-udp RESOLVER -pubkey KEY DOMAIN LISTEN",
# it reports the tunnel it was asked for and then runs until it is ended, as the real client does
# while it serves its local port.
echo "dnstt-client: resolver $2, server key $4, domain $5"
echo "dnstt-client: listening on $6"
exec sleep 2147483647
