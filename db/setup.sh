#!/bin/sh
# Cria (ou recria, apagando os dados) o banco sysweb (ou o nome dado) e carrega o esquema
# src/main/resources/schema.sql em public e em finan_anterior ("Financeiro 2010" no login).
set -e
cd "$(dirname "$0")/.."
PSQL="psql -q -h ${PGHOST:-127.0.0.1} -p ${PGPORT:-5432} -U ${PGUSER:-postgres} -v ON_ERROR_STOP=1"
DB=${1:-sysweb}
$PSQL -d postgres -c "drop database if exists $DB" -c "create database $DB"
$PSQL -d $DB -f src/main/resources/schema.sql
$PSQL -d $DB -c "create schema finan_anterior"
PGOPTIONS="-c search_path=finan_anterior" $PSQL -d $DB -f src/main/resources/schema.sql
