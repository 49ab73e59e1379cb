-- Esquema do banco do sysweb (PostgreSQL). Carregado por db/setup.sh nos esquemas public e finan_anterior.

-- senha de jmsu0001 guardada com crypt (bcrypt) do pgcrypto, que o login usa como public.crypt
create extension if not exists pgcrypto with schema public;

create table jmsu0001 (
    usuario     text primary key,
    senha       text not null,
    padrao      text,
    unidade     int
);

create table sceemp (
    codigo_empresa int primary key,
    razao       text,
    cgc         text,
    endereco    text,
    cidade      text,
    cep         text,
    uf          text
);

-- registro 1: a própria firma
create table conta000 (
    codigo_contabil int primary key,
    empresa     text,
    cgc         text,
    endereco    text,
    cidade      text,
    cep         text,
    uf          text
);

create table fohora (
    codigo      int primary key,
    entrada     text,
    desc_sai    text,
    desc_ent    text,
    saida       text
);

create table scemotoris (
    cpf         text primary key,
    motorista   text,
    cod_horario int,
    razao       text,
    endereco    text,
    cod_empresa int,
    cidade      text,
    grupo       text,
    prox_folga  date,
    dia_inicio  int,
    fone1       text,
    funcao      text,
    data_vencimento date,
    data_emissao date,
    ativo       text,
    turno       text
);

create table foconta (
    codigo      int primary key,
    descricao   text,
    processa    text
);

create table fomov1 (
    id_arquivo  serial primary key,
    hora_entrada text,
    hora_saida  text,
    cod_func    text,
    cod_conta   int,
    data_mov    date,
    valor       numeric,
    mes         text,
    nat         text
);

create table scetipov (
    codigo      int primary key,
    tipo        text
);

create table scemarca (
    codigo      int primary key,
    marca       text
);

create table sceveic (
    placa       text primary key,
    tipo        int,
    marca       int,
    grupo_conta text,
    cod_empresa int,
    unidade     text,
    km          numeric
);

create table sceveic_motoris (
    placa       text,
    cpf         text,
    primary key (placa, cpf)
);

create table scetabela (
    codigo      int primary key,
    descricao   text,
    dias        int,
    valor       numeric
);

create table scefor (
    codigo      int primary key,
    razao       text
);

create table scecodfi (
    codigo_fiscal int primary key,
    natureza1   text
);

create table scebomba (
    codigo      int primary key,
    tipo        text
);

create table scetipocomb (
    codigo      int primary key,
    descricao   text
);

-- abastecimento '1' externo (fornecedor = scefor.codigo), '2' interno (fornecedor = scebomba.codigo)
create table sceabastec (
    codigo      serial primary key,
    data        date,
    placa       text,
    motorista   text,
    abastecimento text,
    fornecedor  int,
    combustivel int,
    quantidade  numeric,
    valor_unitario numeric,
    valor       numeric,
    km_ant      numeric,
    kmm         numeric,
    km_rodado   numeric,
    mediakm     numeric,
    autorizacao text
);

-- registro pai de um movimento de veículo
create table scerfrota (
    id_arquivo  serial primary key,
    cod_empresa int,
    data_emissao date,
    data_venda  date,
    data_entrega date,
    placa       text,
    emitida     text,
    cancelada   text,
    inte_contabil text,
    modelo_nota text,
    agencia     int,
    operacao_fiscal int
);

-- movimento de veículo: tipo '04' normal, '94' escravo; atualizado é o turno M/T/N
create table scemovveic (
    nr_registro serial primary key,
    id_origem   int,
    tipo        text,
    motorista   text,
    cod_tabela  int,
    frente      int,
    quantidade  numeric,
    km_real     numeric,
    km_estimado numeric,
    km_anterior numeric,
    nr_ticket   text,
    valor       numeric,
    hora_saida  text,
    hora_final  text,
    data_entrada date,
    data_saida  date,
    placa_veiculo text,
    atualizado  text
);

-- dias programados
create table opec0270 (
    data_programa date primary key
);

-- frequência: turno '01' Trabalhado, '02' Folga, '03' Falta; horas em HHMM
create table mov_mes_motoris (
    cpf         text,
    data_programa date,
    turno       text,
    cod_horario int,
    hora_entrada text,
    hora_saida  text,
    horas_adic_not text,
    primary key (cpf, data_programa)
);

create function cria_opec0270(dia date) returns void language sql as $$
    insert into opec0270 (data_programa)
    select dia where not exists (select 1 from opec0270 where data_programa = dia);
$$;

create function dia_da_semana_sigla(dia date) returns text language sql immutable as $$
    select (array['DOM','SEG','TER','QUA','QUI','SEX','SAB'])[extract(dow from dia)::int + 1];
$$;

create table municipio (
    codigo      int primary key,
    nome        text,
    uf          text
);

-- cod_municipio = municipio.codigo
create table contribuinte (
    codigo      int primary key,
    nome        text,
    cpf         text,
    endereco    text,
    cod_municipio int
);
